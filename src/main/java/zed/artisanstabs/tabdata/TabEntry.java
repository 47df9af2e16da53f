/*
 * Mutable holder for one creative tab's settings: inventory file path, background image, name,
 * icon and its meta value, the search and display-all flags, and a list of item strings. TabSet
 * fills an entry through the setters after using the no-argument constructor. Equality compares
 * every field, including the item list, while the hash is fixed once from the name at
 * construction.
 */
package zed.artisanstabs.tabdata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabEntry
{
	private String			itemlocation, backgroundimage, name, icon;
	private int				iconmeta, hashcode = 0;
	private boolean			isSearchable, displayall;
	private List<String>	items;

	public TabEntry(String itemlocation, String backgroundimage, String name, String icon, int iconmeta, boolean isSearchable, boolean displayall, String[] items) {
		this.itemlocation = itemlocation;
		this.backgroundimage = backgroundimage;
		this.name = name;
		this.icon = icon;
		this.iconmeta = iconmeta;
		this.isSearchable = isSearchable;
		this.displayall = displayall;
		this.items = new ArrayList<String>();
		this.items.addAll(Arrays.asList(items));
		// Sums the char codes of the lowercased name; for example, "Ab" gives 97 + 98 = 195.
		for (int i : name.toLowerCase().toCharArray()) {
			hashcode += i;
		}
	}

	public TabEntry() {
		// These are the defaults kept until TabSet applies parsed values: background items.png,
		// zero meta, both flags false and a single blank item.
		this(" ", "items.png", "", "", 0, false, false, new String[] { "" });
	}

	public void setInventory(String invLocation) {
		itemlocation = invLocation;
	}

	public void setBackgroundimage(String backgroundResource) {
		backgroundimage = backgroundResource;
	}

	public void setTabName(String tabName) {
		this.name = tabName;
	}

	public void setTabIcon(String icon) {
		this.icon = icon;
	}

	public void setIconmeta(int meta) {
		this.iconmeta = meta;
	}

	public void setItem(int slot, String itemNBT) {
		System.out.println("TEST");
		// Pads the list with blank strings up to slot, so set never goes past the end. For
		// example, size 2 and slot 4 adds indices 2, 3 and 4, then overwrites 4. A negative slot
		// still throws from set.
		if (slot > items.size() - 1) {
			for (int i = items.size(); i <= slot; i++) {
				items.add("");
			}
		}
		items.set(slot, itemNBT);
	}

	public void setItems(String[] itemNBTs) {
		this.items = new ArrayList<String>(Arrays.asList(itemNBTs));
	}

	/**
	 * Stores the caller's list itself, so later changes on either side are shared. The array
	 * overload copies instead.
	 */
	public void setItems(List<String> itemNBTs) {
		this.items = itemNBTs;
	}

	public void canSearch(boolean searchable) {
		this.isSearchable = searchable;
	}

	public void canDisplayall(boolean display) {
		this.displayall = display;
	}

	public String getInventory() {
		return itemlocation;
	}

	public String getBackgroundimage() {
		return backgroundimage;
	}

	public String getTabName() {
		return name;
	}

	public String getTabIcon() {
		return icon;
	}

	public List<String> getItems() {
		return items;
	}

	public int getIconmeta() {
		return iconmeta;
	}

	public boolean isSearchable() {
		return isSearchable;
	}

	public boolean willDisplayAllItems() {
		return displayall;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TabEntry))
			return false;
		TabEntry obj = (TabEntry) o;
		List<String> item = obj.getItems();
		if (obj.getTabName().equals(name) && 
			obj.getInventory().equals(itemlocation) && 
			obj.getBackgroundimage().equals(backgroundimage) && 
			obj.getTabIcon().equals(icon) && 
			obj.getIconmeta() == iconmeta && 
			obj.isSearchable() == isSearchable && 
			obj.willDisplayAllItems() == displayall && 
			item.size() == items.size()) {
			System.out.println(item.equals(items));
			return item.equals(items);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of the characters of the lowercased name given at construction.
		return hashcode;
	}
}
