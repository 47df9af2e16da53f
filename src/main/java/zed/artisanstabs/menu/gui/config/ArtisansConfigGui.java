/*
 * Builds the Forge configuration screen for the artisans_tabs mod id. It shows the paste and
 * pack_creator categories as nested category entries, whose children come from the configuration
 * ArtisansConfig holds.
 */
package zed.artisanstabs.menu.gui.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.DummyConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

import zed.artisanstabs.config.ArtisansConfig;

public class ArtisansConfigGui extends GuiConfig
{
	public ArtisansConfigGui(GuiScreen parent) {
		// The two false flags mean changes require neither a world restart nor a game restart.
		super(parent, getConfigElements(), "artisans_tabs", false, false, "ArtisansTabs.cfg: Artisan's Tabs Configurator");
	}

	@SuppressWarnings("rawtypes")
	private static List<IConfigElement> getConfigElements() {
		List<IConfigElement> elements = new ArrayList<IConfigElement>();
		elements.add(catagorize("paste", "Paste.ee Configurations", "configgui.tooltip.paste"));
		elements.add(catagorize("pack_creator", "Tab Pack Creation Configuration", "configgui.tooltip.creator"));
		return elements;
	}

	@SuppressWarnings("rawtypes")
	private static IConfigElement catagorize(String category, String name, String tooltip_key) {
		return new DummyConfigElement.DummyCategoryElement(name, tooltip_key, new ConfigElement(ArtisansConfig.getConfig().getCategory(category)).getChildElements());
	}
}
