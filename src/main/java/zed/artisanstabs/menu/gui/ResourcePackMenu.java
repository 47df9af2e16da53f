/*
 * Rebuilds custom creative tabs from tab packs on top of the resource pack screen. On each
 * resource reload, func_110549_a clears masterPack, loads a TabSet from every domain that has one,
 * and rebuilds the tabs through loadMenu. Pressing the done button instead passes the selected
 * packs to masterPack.update before the same rebuild.
 */
package zed.artisanstabs.menu.gui;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.ResourcePackListEntry;
import net.minecraft.client.resources.ResourcePackListEntryFound;
import net.minecraft.creativetab.CreativeTabs;

import zed.artisanstabs.menu.CustomTabs;
import zed.artisanstabs.tabdata.TabEntry;
import zed.artisanstabs.tabdata.TabSet;
import zed.artisanstabs.util.References;
import zed.artisanstabs.util.ResourceManager;

public class ResourcePackMenu extends GuiScreenResourcePacks implements IResourceManagerReloadListener
{
	private ResourceManager	masterPack;

	public ResourcePackMenu(GuiScreen gui) {
		super(gui);
		masterPack = new ResourceManager();
		// The client instance is stored in the inherited field before func_73866_w_ is called here
		// in the constructor.
		field_146297_k = Minecraft.func_71410_x();
		func_73866_w_();
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
	}

	public List<ResourcePackListEntry> func_146964_g() {
		return super.func_146964_g();
	}

	public List<ResourcePackListEntry> func_146963_h() {
		return super.func_146963_h();
	}

	@Override
	protected void func_146284_a(GuiButton p_146284_1_) throws IOException {
		// The button is matched by its field_146126_j text, ignoring case. Any other button is
		// dropped without reaching the inherited handler.
		String id = p_146284_1_.field_146126_j;
		if (id.equalsIgnoreCase("done")) {
			super.func_146284_a(p_146284_1_);
			// This runs after the inherited handling, and the tabs are then rebuilt from the
			// updated pack set.
			masterPack.update(toSelectedPacks());
			References.LOG.info("\nUpdating Tabs. . ." + masterPack);
			loadMenu();
		}
	}

	public void func_110549_a(IResourceManager resourceManager) {
		masterPack.destroy();
		// Each domain is tried in turn. A domain with no tabinfo file surfaces as
		// FileNotFoundException and is only logged as a warning. Other read errors print a stack
		// trace, and the loop goes on to the next domain.
		for (String domain : resourceManager.func_135055_a()) {
			try {
				List<TabEntry> resourcePack = new TabSet(domain).getTabSet();
				masterPack.add(domain, resourcePack);
				References.LOG.info("[ " + domain.toUpperCase() + " ]: Loaded in as a Tab Pack!");
			}
			catch (IOException e) {
				if (e instanceof FileNotFoundException) {
					References.LOG.warn("[ " + domain.toUpperCase() + " ]: Not a proper tab pack domain! Could not find Tab Pack!");
				}
				else
					e.printStackTrace();
			}
		}
		masterPack.checkDisplayDefault();
		References.LOG.info("\nLoading Tabs. . ." + masterPack);
		loadMenu();
	}

	/**
	 * Keeps only the ResourcePackListEntryFound entries from func_146963_h, in list order, and
	 * unwraps each to its IResourcePack. Other entry types are skipped.
	 */
	private List<IResourcePack> toSelectedPacks() {
		List<IResourcePack> p = new ArrayList<IResourcePack>();
		for (ResourcePackListEntry e : func_146963_h()) {
			if (e instanceof ResourcePackListEntryFound) {
				p.add(((ResourcePackListEntryFound) e).func_148318_i().func_110514_c());
			}
		}
		return p;
	}

	private void loadMenu() {
		CustomTabs.destroyTabs();
		CustomTabs.loadTabs(masterPack);
		References.LOG.info(" ");
		References.LOG.info("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		References.LOG.info("Registered number of tabs: " + CreativeTabs.field_78032_a.length);
		References.LOG.info("---------------------------");
		CustomTabs.logRegisteredTabs();
		References.LOG.info("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		References.LOG.info(" ");
	}
}
