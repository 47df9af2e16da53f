// Stand-in for Minecraft 1.11.2's launcher (stubs/, see README): does the host's part. It makes the game
// over a folder, loads the mod as Forge does, starts a world, then plays the game's side by typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.resources.ResourcePackListEntry;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import paste.PasteServer;

public class Main {
    public final Minecraft mc;
    public final MinecraftServer server = new MinecraftServer();
    public final Entity player = new Entity("Player");
    public final Object mod;

    /** Makes the game over the folder, loads the mod as Forge does, shows the main menu and starts a world. */
    public Main(File gameDir, String modClass) throws Exception {
        mc = new Minecraft(gameDir);
        mod = Class.forName(modClass).newInstance();
        for (Field field : mod.getClass().getDeclaredFields())
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        load(new FMLPreInitializationEvent());
        load(new FMLInitializationEvent());
        load(new FMLPostInitializationEvent());
        mc.func_147108_a(null);
        mc.field_71442_b = new PlayerControllerMP();
        load(new FMLServerStartingEvent(server));
        mc.func_147108_a(null);
    }

    /** Calls the mod's @Mod.EventHandler methods that take the event. */
    private void load(Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }

    /**
     * Takes only --gameDir, --mod and --paste as name and value pairs and skips any other word,
     * whereas the game's own launcher parses its full set of options and never reads commands.
     * Here the game is driven by lines from standard input until the stream ends or a line reads
     * quit, and an exception from a line is printed instead of ending the loop.
     */
    public static void main(String[] args) throws Exception {
        String gameDir = "run", modClass = null;
        for (int i = 0; i + 1 < args.length; i += 2)
            if (args[i].equals("--gameDir"))
                gameDir = args[i + 1];
            else if (args[i].equals("--mod"))
                modClass = args[i + 1];
            else if (args[i].equals("--paste"))
                System.out.println("[paste] paste.ee stand-in at " + new PasteServer(Integer.parseInt(args[i + 1])).api());
        Main game = new Main(new File(gameDir), modClass);
        System.out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); )
            try {
                game.run(line.trim());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        System.exit(0);
    }

    /** Plays one typed line and prints what follows it. */
    public void run(String line) throws Exception {
        String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
        GuiScreen screen = mc.field_71462_r;
        switch (line.startsWith("/") ? "/" : line.split(" ")[0]) {
        case "/":
            server.executeCommand(player, line);
            return;
        case "hold":
            player.mainHand = rest.isEmpty() ? ItemStack.field_190927_a : new ItemStack(JsonToNBT.func_180713_a(rest));
            System.out.println("holding " + describe(player.mainHand));
            return;
        case "gui":
            mc.func_147108_a(rest.equals("main") ? new GuiMainMenu() : rest.equals("creative") ? new GuiContainerCreative()
                    : rest.equals("resourcepacks") ? new GuiScreenResourcePacks(screen) : rest.equals("config") ? configScreen() : null);
            break;
        case "select":
            for (ResourcePackListEntry entry : ((GuiScreenResourcePacks) screen).func_146964_g())
                if (entry.name().equals(rest)) {
                    ((GuiScreenResourcePacks) screen).func_146964_g().remove(entry);
                    ((GuiScreenResourcePacks) screen).func_146963_h().add(0, entry);
                    break;
                }
            break;
        case "click":
            if (screen == null || !screen.click(rest))
                System.out.println("no button " + rest);
            break;
        case "set":
            if (!((GuiConfig) screen).set(rest.split(" ")[0], rest.substring(rest.indexOf(' ') + 1)))
                System.out.println("no entry " + rest.split(" ")[0]);
            break;
        case "tab":
            GuiContainerCreative.pick(Integer.parseInt(rest.split(" ")[0]), Integer.parseInt(rest.split(" ")[1]));
            break;
        case "draw":
            screen.func_73863_a(0, 0, 0);
            return;
        case "key":
            for (KeyBinding key : ClientRegistry.keys())
                if (key.func_151464_g().equals(rest)) {
                    key.press();
                    FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
                    return;
                }
            System.out.println("no key " + rest);
            return;
        case "tabs":
            for (CreativeTabs tab : CreativeTabs.field_78032_a) {
                NonNullList<ItemStack> items = NonNullList.func_191196_a();
                tab.func_78018_a(items);
                System.out.println(tab.func_78021_a() + " " + tab.func_78013_b() + " background " + tab.func_78015_f()
                        + " icon " + describe(tab.func_151244_d()) + (tab.hasSearchBar() ? " search bar" : ""));
                for (ItemStack item : items)
                    System.out.println("    " + describe(item));
            }
            return;
        default:
            System.out.println("unknown line: " + line);
            return;
        }
        printScreen();
    }

    /** The mod's config screen, made through its guiFactory as Forge's mod list does. */
    private GuiScreen configScreen() throws ReflectiveOperationException {
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.getClass().getAnnotation(Mod.class).guiFactory()).newInstance();
        factory.initialize(mc);
        return factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(mc.field_71462_r);
    }

    private void printScreen() {
        GuiScreen screen = mc.field_71462_r;
        System.out.println("screen: " + (screen == null ? "none (in the world)" : screen.getClass().getSimpleName()));
        if (screen instanceof GuiContainerCreative)
            System.out.println("tab " + GuiContainerCreative.selectedTab() + ", page " + GuiContainerCreative.page() + ", mode " + mc.field_71442_b.func_178889_l());
        if (screen instanceof GuiScreenResourcePacks) {
            for (ResourcePackListEntry entry : ((GuiScreenResourcePacks) screen).func_146964_g())
                System.out.println("  available: " + entry.name());
            for (ResourcePackListEntry entry : ((GuiScreenResourcePacks) screen).func_146963_h())
                System.out.println("  selected: " + entry.name());
        }
        if (screen instanceof GuiConfig)
            for (IConfigElement category : ((GuiConfig) screen).configElements) {
                System.out.println("  " + category.getName());
                for (IConfigElement entry : category.getChildElements())
                    System.out.println("    " + entry.getName() + " = " + entry.get());
            }
    }

    private static String describe(ItemStack stack) {
        return stack.func_82833_r() + " " + stack.serializeNBT();
    }
}
