/*
 * Loads the mod's settings from config/ArtisansTabs.cfg under the game directory and serves them
 * through static getters. The constructor opens the file and calls syncConfig, which reads each
 * key into a static field and writes the file back only if something changed. The same sync runs
 * again when Forge reports a config change for this mod. getConfig returns null until the first
 * instance is built.
 */
package zed.artisanstabs.config;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArtisansConfig {
	
	private static Configuration config;
	public ArtisansConfig(){
		config = new Configuration(new File(Minecraft.func_71410_x().field_71412_D, "config/ArtisansTabs.cfg"));
		syncConfig();
	}
	
	public static void syncConfig(){
		// Each getString or getBoolean call creates the key with the given default and comment if
		// it is absent, then returns the stored value, so the field's current value acts as its
		// default.
		authToken = config.getString("authtoken", CATAGORY_PASTE, authToken, "Artisan's Tabs uses the website paste.ee to send custom Creative Tabs in the form of a JSON file to you.\n" + 
				"If you wish to use your own paste.ee account for this mod, use this field to put your own past.ee Authentication token.\n" +
				"Leave this field blank if you wish to use the default account provided to send pastes to.");
		apiUrl = config.getString("api_url", CATAGORY_PASTE, apiUrl, "Artisan's Tabs sends Tab Packs to this address of the paste.ee API and reads them back from it.\n" +
				"If you wish to send pastes to another server that answers as paste.ee does, put its address in this field.");
		
		try {
			// The resource pack directory's canonical path is the default for both save locations.
			// If resolving it throws, none of the pack_creator keys below are read and their
			// fields keep their earlier values.
			String location = Minecraft.func_71410_x().func_110438_M().func_110612_e().getCanonicalPath();
			saveZipLocation = config.getString("zip_location", CATAGORY_COMMANDS, location, "The in game tab pack creator will automatically save zipped up packs in the Minecraft resource pack directory."
					+ "\nIf you wish to change where Tab Pack zips are saved, set the location with this field.");
			saveDirLocation = config.getString("dir_location", CATAGORY_COMMANDS, location, "The in game tab pack creator will automatically save directories for tab packs in the Minecraft resource pack directory."
					+ "\nIf you wish to change where Tab Pack directories are saved, set the location with this field.");
			saveAsZip = config.getBoolean("save_zip", CATAGORY_COMMANDS, saveAsZip, "When using the Tab Pack creator to finalize a pack, it will automatically generate a zip file for use."
					+ " If you wish for zips to not be saved, set to false\nZips will automatically be saved in the Minecraft resourcepack directory");
			saveAsDir = config.getBoolean("save_dir", CATAGORY_COMMANDS, saveAsDir, "When using the Tab Pack creator to finalize a pack, it will automatically generate a directory of the files made for use."
					+ " If you wish for a directory of the files to be saved, set to true\nDirectories containing the files created for packs will automatically be saved in the Minecraft resourcepack directory");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Saving only when something changed keeps the file from being rewritten on every sync.
		if(config.hasChanged())
			config.save();
	}
	
//========CONFIGURATION VARIABLES===========
	
	public static final String CATAGORY_PASTE = "paste";
	private static String authToken = "";
	public static String getAuthToken(){
		// This reads the token straight from the config instead of the authToken field, with an
		// empty string as the fallback.
		return config.get(CATAGORY_PASTE, "authtoken", "").getString();
	}
	private static String apiUrl = "https://api.paste.ee/v1/pastes";
	public static String getApiUrl(){
		return apiUrl;
	}
	
	
	public static final String CATAGORY_COMMANDS = "pack_creator";
	private static String saveZipLocation = "";
	private static String saveDirLocation = "";
	private static boolean saveAsZip = true;
	private static boolean saveAsDir = false;
	
	

//==========================================
	
	public static Configuration getConfig(){
		return config;
	}
	
	@SubscribeEvent
	public void onConfigChange(ConfigChangedEvent.OnConfigChangedEvent event){
		// Events for other mods are ignored.
		if(event.getModID().equals("artisans_tabs"))
			syncConfig();
	}
}
