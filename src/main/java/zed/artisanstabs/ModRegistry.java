/*
 * Mod entry point tied to the Forge lifecycle. Pre-init puts the menu and key handlers on the FML
 * bus, init puts the config loader there, post-init builds the custom main and resource pack
 * menus, and server start adds an NBT command. EventMenuOpened can only swap its menus in after
 * post-init has passed them through its static setters.
 */
package zed.artisanstabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import zed.artisanstabs.commands.CommandGetNBT;
import zed.artisanstabs.config.ArtisansConfig;
import zed.artisanstabs.menu.EventMenuOpened;
import zed.artisanstabs.menu.gui.MainMenu;
import zed.artisanstabs.menu.gui.ResourcePackMenu;
import zed.artisanstabs.util.KeyBinds;
import zed.artisanstabs.util.KeyHandler;

@Mod(modid="artisans_tabs", name="Artisan's Tabs", version="1.3.0.0", guiFactory="zed.artisanstabs.menu.gui.config.ConfigGuiFactory", acceptedMinecraftVersions="[1.11.2]")
public class ModRegistry {
	
    @SidedProxy(clientSide="zed.artisanstabs.ClientProxy")
    public static ClientProxy proxy;
	
    
	@Mod.EventHandler //Registers the menu event handler
	public void ModPreInitilization(FMLPreInitializationEvent preInit){ // CLIENT AND SERVER
		FMLCommonHandler.instance().bus().register(new EventMenuOpened());
		// Keys are set up before their handler is placed on the bus.
		KeyBinds.initKeys();
		FMLCommonHandler.instance().bus().register(new KeyHandler());
	}
	
	@Mod.EventHandler //Loads the config
	public void ModInitilization(FMLInitializationEvent init){ //CLIENT AND SERVER
		// Building ArtisansConfig loads and syncs the config file, and registering the instance
		// lets it hear config-change events.
		FMLCommonHandler.instance().bus().register(new ArtisansConfig());
	}
	@Mod.EventHandler //Loading everything else needed (menu)
	public void ModLoader(FMLPostInitializationEvent event){ //CLIENT AND SERVER
		// The resource pack menu wraps whatever screen is open at this point. setResourceMenu
		// returns the same object, so that menu is also the one registered with the reloadable
		// resource manager on the next line.
		ResourcePackMenu reloader = EventMenuOpened.setResourceMenu(new ResourcePackMenu(Minecraft.func_71410_x().field_71462_r));
	    ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(reloader);
	    EventMenuOpened.setMainMenu(new MainMenu());
	}
	
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event){// SERVER ONLY
		event.registerServerCommand(new CommandGetNBT());
	}

}
