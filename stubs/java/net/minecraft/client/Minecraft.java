// Stand-in for Minecraft 1.11.2 (stubs/, see README): the running game: its folder, screen, resources and player controller.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Minecraft {
    private static Minecraft instance;
    public GuiScreen field_71462_r;
    public final File field_71412_D;
    /** Made when a world starts. */
    public PlayerControllerMP field_71442_b;
    private final ResourcePackRepository repository;
    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();

    public Minecraft(File gameDir) {
        instance = this;
        field_71412_D = gameDir;
        repository = new ResourcePackRepository(new File(gameDir, "resourcepacks"));
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public ResourcePackRepository func_110438_M() {
        return repository;
    }

    /** Refreshes resources from the repository's selected packs. */
    public void func_110436_a() {
        List<IResourcePack> packs = new ArrayList<>();
        for (ResourcePackRepository.Entry entry : repository.selected())
            packs.add(entry.func_110514_c());
        resourceManager.func_110541_a(packs);
    }

    /** Posts GuiOpenEvent, then shows the screen the event holds; null with no world means the main menu. */
    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71442_b == null)
            screen = new GuiMainMenu();
        GuiOpenEvent event = new GuiOpenEvent(screen);
        FMLCommonHandler.instance().bus().post(event);
        field_71462_r = event.getGui();
        if (field_71462_r != null)
            field_71462_r.func_146280_a(this, 854, 480);
    }
}
