/*
 * Shared mod constants, a logger named by the mod id, and small helpers for joining arrays, naming
 * items, inverting maps and deleting files recursively.
 */
package zed.artisanstabs.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class References 
{
	public static final String MODID = "artisans_tabs";
	public static final String NAME = "Artisan's Tabs";
	public static final String VERSION = "1.3.0.0";
	public static final String CLIENTSIDE = "zed.artisanstabs.ClientProxy";
	
	public static final Logger LOG = LogManager.getLogger(MODID);
	
	public static class Utils
	{
		/**
		 * Serializes an array into a string.
		 * @param array
		 * @return String of array
		 */
		public static String arrayToString(Object[] array)
		{
			String arrayString = "";
			for(Object str: array)
					arrayString += str.toString() + " ";
			// Cuts the one trailing space, e.g. {a, b} builds "a b " and returns "a b".
			return arrayString.substring(0, arrayString.length()-1);
		}
		
		/**
		 * Returns item registry name
		 * @param item
		 * @return String
		 */
		public static String getItemMaterial(Item item)
		{
			final ResourceLocation material = (ResourceLocation) Item.field_150901_e.func_177774_c(item);
			// Joins the location's two parts with a colon between them.
			return material.func_110624_b()+":"+material.func_110623_a();
		}
		
		public static <K,V> Map<V,K> swapKeys(Map<K,V> swap)
		{
			final Map<V,K> map = new HashMap<V,K>();
			// When two keys share a value, whichever key comes later in iteration order wins, so
			// the result can hold fewer entries.
			for(K key: swap.keySet())
				map.put(swap.get(key), key);
			return map;
		}
		
		public static void deleteFile(File dir)
		{
			// Children go first because a directory is only deleted once it is empty.
			if(dir.isDirectory())
				for(File file: dir.listFiles())
					deleteFile(file);
			dir.delete();
		}
	}
}
