package zed.artisanstabs.util;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.IResourcePack;

import zed.artisanstabs.tabdata.TabEntry;
import zed.artisanstabs.tabdata.TabSet;

/**
 * Handles registering and unregistering tab entries.
 */
public class ResourceManager 
{	
	private Map<String, List<TabEntry>> registeredTabs;
	private TabEntry defaultTabs;
	
	public ResourceManager()
	{
		registeredTabs = new HashMap<String, List<TabEntry>>();
		// Fallback entry used when no pack is selected. checkDisplayDefault removes it once other
		// tabs exist.
		defaultTabs = new TabEntry("default.json", "items.png", "(Default)", "minecraft:barrier", 0, false, false,
			new String[]{"{id:\"minecraft:paper\",Count:1b,tag:{display:{Lore:[0:\"Â§aIt does not seem that you have a tab pack selected\",1:\"Â§a--------------------------------------------\",2:\"Â§9To get custom creative tabs, first make a pack and\",3:\"Â§9put it in your resource packs folder for your.\",4:\"Â§9current instance of Minecraft, or use `/inbt help`\",5:\"Â§9to create a pack in game with commands.\",6:\"Â§9Select packs in game via the resource pack menu!\",7:\"Â§9For more information, go to:\",8:\"Â§6Â§owww.tabs-info.example\"],Name:\"Â§cThank you for installing Artisan's Tabs\"}},Damage:0s}", 
				"{id:\"minecraft:paper\",Count:1b,tag:{display:{Lore:[0:\"Â§aOther Information\",1:\"Â§a--------------------------------------------\",2:\"Â§9This mod was made by SampleAuthor!\"],Name:\"Â§cÂ§oHave fun with\"}},Damage:0s}"});
	}
	
	/**
	 * Adds in a new tab category and it's entries.
	 * @param domain e.g modid of mod
	 * @param tabList a list of entries associated with that modid
	 */
	public void add(String domain, List<TabEntry> tabList)
	{	
		if(registeredTabs.containsKey(domain))
			merge(domain, tabList);
		else
			registeredTabs.put(domain, tabList);
	}

	/**
	 * Gets a tab entry from category.
	 * @param domain e.g modid of mod
	 * @param index position in list of tab category
	 * @return TabEntry
	 */
	public TabEntry get(String domain, int index)
	{
		// An unregistered domain throws NullPointerException, and a bad index throws
		// IndexOutOfBoundsException.
		return registeredTabs.get(domain).get(index);
	}
	
	/**
	 * Gets tab category.
	 * @param domain e.g modid of mod
	 * @return List<TabEntry>
	 */
	public List<TabEntry> get(String domain)
	{
		return registeredTabs.get(domain);
	}
	
	/**
	 * Keys of tab categories.
	 * @return all keys of tab categories
	 */
	public Set<String> getKeys()
	{
		return registeredTabs.keySet();
	}
	
	/**
	 * Merges the given entries into the registered category
	 * @param domain e.g modid of mod
	 * @param from list of TabEntries
	 */
	private void merge(String domain, List<TabEntry> from)
	{
		// Works on a copy, so neither the caller's list nor the stored one is mutated. Duplicates
		// (by equals) are skipped, and first-seen order is kept.
		final List<TabEntry> to = Lists.newArrayList(registeredTabs.get(domain));
		
		for(TabEntry compFrom: from)
			if(!to.contains(compFrom))
				to.add(compFrom);
		registeredTabs.replace(domain, to);
	}
	
	/**
	 * Updates the tabs when the resource pack is reloaded. When one is not selected display default tabs
	 */
	public void update(List<IResourcePack> seletedPacks)
	{
		// With no packs, everything is replaced by the default entry under this mod's id.
		if(seletedPacks.isEmpty())
		{
			registeredTabs.clear();
			registeredTabs.put(References.MODID, Lists.newArrayList(defaultTabs));
			return;
		}
		
		final Map<String, List<TabEntry>> updater = new HashMap<String, List<TabEntry>>();
		for(IResourcePack pack: seletedPacks)
		{
			for(String domain: pack.func_110587_b())
			{
				// Only already registered domains reload. A domain that fails to load disappears
				// after the clear below. If two packs share a domain, the later pack wins.
				if(registeredTabs.containsKey(domain)) //Only refresh domains that are already registered.
					try
					{
						updater.put(domain, new TabSet(domain).getTabSet());
					}
					catch(IOException e)
					{
						References.LOG.warn("Could not update invalid Tab Pack with the domain of " + domain);
					}
			}
		}
		
		registeredTabs.clear();
		registeredTabs.putAll(updater);
		checkDisplayDefault();
	}
	 
	 /**
	  * Removes the default tabs once other tabs are registered.
	  */
	 public void checkDisplayDefault()
	 {
		 // The default is dropped only when something else is shown: another domain, or more
		 // entries under this mod's id.
		 if(registeredTabs.containsKey(References.MODID) && (registeredTabs.size() != 1 || registeredTabs.get(References.MODID).size() > 1)
				 && registeredTabs.get(References.MODID).contains(defaultTabs))
				 registeredTabs.get(References.MODID).remove(defaultTabs);
	 }
	
	public void destroy()
	{
		registeredTabs.clear();
	}
	
	@Override
	public String toString()
	{
		String str = "\n";
		final Set<String> keys = registeredTabs.keySet();
		
		for(String s: keys)
		{
			final List<TabEntry> rp = registeredTabs.get(s);
			str += "--------------------\n" +
				   "Domain: " + s;
			
			for(TabEntry t: rp)
				str += "\n" + "Tab: " + t.toString();
			
			str += "\n";
		}
		
		return str;
	}
}
