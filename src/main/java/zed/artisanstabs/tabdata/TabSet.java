/*
 * Loads one resource domain's tab pack through the game's resource manager. It reads
 * tabs/tabinfo.json and turns each top-level member into a TabEntry, and a tab_inv key pulls its
 * item strings from a second JSON file under tabs/ in the same domain. All the work happens in the
 * constructor, so a missing file surfaces there as an IOException, and getTabSet then returns the
 * entries in file order.
 */
package zed.artisanstabs.tabdata;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TabSet
{
	private List<TabEntry>	resourcePack;
	private List<String>	tabNames;
	private String			domain, tabJson;
	private ResourceLocation tabInfo;
	private IResourceManager resourceManager;

	public TabSet(String domain) throws IOException {
		this.domain = domain;
		resourceManager = Minecraft.func_71410_x().func_110442_L();
		resourcePack = new ArrayList<TabEntry>();
		tabNames = new ArrayList<String>();
		tabInfo = new ResourceLocation(domain, "tabs/tabinfo.json");
		tabJson = setTabJson();
		// createTabSet appends into resourcePack itself and returns it, so this assignment keeps
		// the same list. tabNames is filled only afterwards.
		resourcePack = createTabSet(tabJson, this.domain);
		for (TabEntry tab : resourcePack) {
			tabNames.add(tab.getTabName());
		}
	}

	private String setTabJson() throws IOException 
	{
		String tabPackJson = "";
		Scanner sc = new Scanner(new InputStreamReader(resourceManager.func_110536_a(tabInfo).func_110527_b(), "UTF-8"));
		while (sc.hasNextLine()) {
			// nextLine drops line endings, so the lines are joined with no separator.
			tabPackJson += sc.nextLine();
		}
		sc.close();
		return tabPackJson;
	}

	private List<TabEntry> createTabSet(String tabPackJson, String domain) throws IOException 
	{
		// Every whitespace character is removed before parsing, including spaces inside string
		// values, so a tab_name of "My Tab" is read as "MyTab".
		JsonObject jsonObj = new JsonParser().parse(tabPackJson.replaceAll("[\\s\n]", "")).getAsJsonObject();
		JsonTreeReader jsonReader = new JsonTreeReader(jsonObj);
		jsonReader.beginObject();
		// Each NAME token is consumed with nextName, which leaves its value unread. The next pass
		// sees that value and skipValue skips it whole, and this is how the reader steps over each
		// tab object after the object was read through jsonObj.
		while (jsonReader.hasNext()) {
			if (jsonReader.peek() == JsonToken.NAME) {
				TabEntry tabEntry = new TabEntry();
				String entryJson = jsonReader.nextName();
				JsonObject tabObj = jsonObj.get(entryJson).getAsJsonObject();
				JsonTreeReader tabReader = new JsonTreeReader(tabObj);
				tabReader.beginObject();
				while (tabReader.hasNext()) {
					if (tabReader.peek() == JsonToken.NAME) {
						// Unmatched keys fall through with no action, and keys that never appear
						// keep the no-argument constructor's defaults.
						switch (tabReader.nextName()) {
							case "tab_inv":
								tabEntry.setInventory(tabObj.get("tab_inv").getAsString());
								ResourceLocation tabInventory = new ResourceLocation(domain, "tabs/" + tabEntry.getInventory());
								Scanner sc = new Scanner(new InputStreamReader(resourceManager.func_110536_a(tabInventory).func_110527_b(), "UTF-8"));
								String invJson = "";
								while (sc.hasNextLine())
									invJson += sc.nextLine();
								// Unlike tabinfo.json, the inventory file keeps its spaces. It
								// must hold an Items array whose elements are read as strings.
								JsonObject invJsonObj = new JsonParser().parse(invJson.replaceAll("[\n]", "")).getAsJsonObject();
								JsonArray invItems = invJsonObj.get("Items").getAsJsonArray();
								String[] nbt = new String[invItems.size()];
								for (int x = 0; x < invItems.size(); x++) {
									nbt[x] = invItems.get(x).getAsString();
								}
								tabEntry.setItems(nbt);
								sc.close();
								break;
							case "tab_name":
								tabEntry.setTabName(tabObj.get("tab_name").getAsString());
								break;
							case "tab_icon":
								tabEntry.setTabIcon(tabObj.get("tab_icon").getAsString());
								break;
							case "tab_background":
								tabEntry.setBackgroundimage(tabObj.get("tab_background").getAsString());
								break;
							case "iconmeta":
								tabEntry.setIconmeta(tabObj.get("iconmeta").getAsInt());
								break;
							case "searchable":
								tabEntry.canSearch(tabObj.get("searchable").getAsBoolean());
								break;
							case "displayall":
								tabEntry.canDisplayall(tabObj.get("displayall").getAsBoolean());
								break;
						}
					}
					else
						tabReader.skipValue();
				}
				resourcePack.add(tabEntry);
			}
			else
				jsonReader.skipValue();
		}
		return resourcePack;
	}
	
	public List<TabEntry> getTabSet() {
		return resourcePack;
	}
}
