/*
 * Hands Forge the class of the mod's config screen; it needs no setup and offers no runtime option
 * categories, so both category lookups return null.
 */
package zed.artisanstabs.menu.gui.config;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Named by ModRegistry's guiFactory; Forge's mod list opens ArtisansConfigGui through it.
 */
public class ConfigGuiFactory implements IModGuiFactory
{
	/**
	 * Nothing to set up: the factory keeps no state and ignores the game instance.
	 */
	@Override
	public void initialize(Minecraft minecraftInstance) {}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return ArtisansConfigGui.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
		return null;
	}
}
