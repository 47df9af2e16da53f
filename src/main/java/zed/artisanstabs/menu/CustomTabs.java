/*
 * Builds creative tabs from loaded tab packs and can later strip them out again. loadTabs turns
 * each TabEntry's item strings into ItemStacks, collects the parsed stacks in a shared registry,
 * records the array index each new tab takes, and builds a TabRegistrar for it. destroyTabs uses
 * those recorded indexes to rebuild the global tab array without those tabs, then empties the
 * registry.
 */
package zed.artisanstabs.menu;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTException;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zed.artisanstabs.tabdata.TabEntry;
import zed.artisanstabs.util.ItemNBTManager;
import zed.artisanstabs.util.References;
import zed.artisanstabs.util.ResourceManager;

public class CustomTabs {
	
	private static List<ItemStack> itemRegistry = new ArrayList<>();
	private static List<Integer> takenIndexes = new ArrayList<>();
	
	public static void loadTabs(ResourceManager manager){
		for(String domain: manager.getKeys()){
			List<TabEntry> managerPack = manager.get(domain);
			for(final TabEntry tabSet : managerPack){
				List<ItemStack> items = new ArrayList<>();
				
				References.LOG.info(" ");
				References.LOG.info("//::TAB: " + tabSet.getTabName());
				References.LOG.info("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
				for(String itemNBT : tabSet.getItems()){
					
					// An inventory of a single space turns every item of the tab into a plain
					// placeholder block, and these placeholders skip the shared registry.
					if(tabSet.getInventory().equals(" ")){
						items.add(new ItemStack(Blocks.field_180401_cv));
						continue;
					}
					
					// The stack starts as a placeholder named "Errored NBT", and that placeholder
					// is what gets added if parsing throws.
					ItemStack genericItem = new ItemStack(Blocks.field_180401_cv).func_151001_c("Errored NBT");
					try{
						genericItem = new ItemStack(ItemNBTManager.fromJsonToNBTTagCompound(itemNBT));
						if(genericItem == null)
							throw new NBTException("The NBT associated with the item '" + itemNBT + "' in list did not match any registered item!");
						References.LOG.info("\tItem: " + genericItem.serializeNBT());
					}catch(NBTException e){
						References.LOG.error("Errored NBT caught: ");
						References.LOG.error("\tErrI: [ " + itemNBT + " ]");
					}
					items.add(genericItem);
					itemRegistry.add(genericItem);
				}
				
				References.LOG.info("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
				
				
				// A show-all tab gets a copy of every stack registered so far, which covers
				// earlier tabs and its own items but not tabs loaded later.
				if(tabSet.willDisplayAllItems())
					items = Lists.newArrayList(itemRegistry);

				// Both getNextID calls run before the tab is built, so the recorded index matches
				// the id the new tab receives.
				takenIndexes.add(CreativeTabs.getNextID());
				new TabRegistrar(CreativeTabs.getNextID(), tabSet.getTabName(), tabSet, items){
					@Override
					@SideOnly(Side.CLIENT)
					public ItemStack func_78016_d(){
				        return new ItemStack(Item.func_111206_d(tabSet.getTabIcon()), 1, tabSet.getIconmeta());
				    }
				}.func_78025_a(tabSet.getBackgroundimage());
			}
		}
	}
	
	public static void destroyTabs(){
		List<CreativeTabs> removeTabs = new LinkedList<>(Arrays.asList(CreativeTabs.field_78032_a));
		
		// Indexes are removed from the last down, so a removal never shifts a position still
		// waiting to be removed. With 12 and 13 recorded, 13 goes first, then 12.
		for (int i = takenIndexes.size() - 1; i >= 0; i--){
			removeTabs.remove((int)takenIndexes.get(i));
			takenIndexes.remove(i);
		}
		itemRegistry.clear();
		
		// takenIndexes is empty by now, so this works out to an array of 11, and toArray allocates
		// a bigger one if more tabs remain.
		CreativeTabs temp[] = new CreativeTabs[CreativeTabs.field_78032_a.length - (CreativeTabs.field_78032_a.length - 11 - takenIndexes.size())];
		temp = removeTabs.toArray(temp);
		CreativeTabs.field_78032_a = temp;
	}
	
	public static void logRegisteredTabs(){
		for(int i = 0; i < CreativeTabs.field_78032_a.length; i++){
			References.LOG.info("Creative Tabs [ID: " + i + "]: " + CreativeTabs.field_78032_a[i].func_78013_b());
		}
	}

}
