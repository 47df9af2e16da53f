/*
 * The menu instances arrive through static setters during post-init. Reflection handles for the
 * creative screen's selected tab and page are looked up once, when the class loads, and are then
 * used on every GUI open event.
 */
package zed.artisanstabs.menu;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.GameType;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

import zed.artisanstabs.menu.gui.MainMenu;
import zed.artisanstabs.menu.gui.ResourcePackMenu;

//Detects Creative Inventory Opening and resets the tab page; swaps in the custom main and resource pack menus
public class EventMenuOpened {

	private static ResourcePackMenu packMenu;
	private static MainMenu mainMenu;
	private static final Class creativeContainer = GuiContainerCreative.class;
	private static Field f, p;

	static {
		try {
			// The field is found under either of the two listed names.
			f = ReflectionHelper.findField(creativeContainer, new String[] { "field_147058_w", "selectedTabIndex" });
			p = ReflectionHelper.findField(creativeContainer, new String[] { "tabPage" });
			f.setAccessible(true);
			p.setAccessible(true);
		} catch (IllegalArgumentException | SecurityException e1) {
			e1.printStackTrace();
		}
	}

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event) {
		if ((Object) event.getGui() instanceof GuiContainerCreative) {
			GuiScreen gui = event.getGui();
			// The screen's Minecraft reference is set here, and then the player controller
			// switches the game type to creative.
			gui.field_146297_k = Minecraft.func_71410_x();
			gui.field_146297_k.field_71442_b.func_78746_a(GameType.CREATIVE);
			try {
				// The selected tab index is static, so it is read with a null target. Unless it
				// already equals the index of CreativeTabs.field_78036_m, both the selection and
				// the page are reset to 0.
				if (f.getInt(null) != CreativeTabs.field_78036_m.func_78021_a()) {
					f.setInt(gui, 0);
					p.setInt(gui, 0);
				}
			} catch (IllegalArgumentException | SecurityException | IllegalAccessException e1) {
				e1.printStackTrace();
			}
		} else if (event.getGui() instanceof GuiMainMenu) {
			event.setGui(mainMenu);
		} else if (event.getGui() instanceof GuiScreenResourcePacks) {
			event.setGui(packMenu);
		}
	}

	public static ResourcePackMenu setResourceMenu(ResourcePackMenu menu) {
		packMenu = menu;
		// The menu is returned so the caller can also register that same instance in a single
		// expression.
		return menu;
	}

	public static void setMainMenu(MainMenu menu) {
		mainMenu = menu;
	}
}
