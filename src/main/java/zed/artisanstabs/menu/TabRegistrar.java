/*
 * Creative tab that lists a preset set of items ahead of the ones the game itself assigns to it.
 * Its search bar follows the TabEntry, and subclasses must supply the icon through func_78016_d,
 * which func_151244_d returns.
 */
package zed.artisanstabs.menu;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zed.artisanstabs.tabdata.TabEntry;

public abstract class TabRegistrar extends CreativeTabs{

	TabEntry tab;
	List<ItemStack> relevantItems;
	
	public TabRegistrar(int id, String name, TabEntry getTab, List<ItemStack> displayItems){
		super(id, name);
		tab = getTab;
		relevantItems = displayItems;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_78018_a(NonNullList<ItemStack> item)
    {
	    for(int i = 0; i < relevantItems.size(); i++){
	    	item.add(relevantItems.get(i));
	    }
    	// The preset items are added first, so they appear before any the superclass adds.
    	super.func_78018_a(item);
    }
	
	@SideOnly(value=Side.CLIENT)
    public ItemStack func_151244_d() {
        return this.func_78016_d();
    }
	
	public boolean hasSearchBar(){
		return tab.isSearchable();
	}
}
