// Stand-in for Minecraft 1.11.2 (stubs/, see README): the resource pack screen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.ResourcePackListEntry;
import net.minecraft.client.resources.ResourcePackListEntryDefault;
import net.minecraft.client.resources.ResourcePackListEntryFound;
import net.minecraft.client.resources.ResourcePackRepository;

public class GuiScreenResourcePacks extends GuiScreen {
    private final GuiScreen parent;
    private final List<ResourcePackListEntry> available = new ArrayList<>(), selected = new ArrayList<>();

    public GuiScreenResourcePacks(GuiScreen parent) {
        this.parent = parent;
    }

    /** Fills the lists from the repository: the selected packs first, then the default entry. */
    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(2, 0, 0, "Open Pack Folder"));
        field_146292_n.add(new GuiButton(1, 0, 0, "Done"));
        ResourcePackRepository repository = field_146297_k.func_110438_M();
        available.clear();
        selected.clear();
        for (ResourcePackRepository.Entry entry : repository.selected())
            selected.add(new ResourcePackListEntryFound(this, entry));
        selected.add(new ResourcePackListEntryDefault(this));
        for (ResourcePackRepository.Entry entry : repository.entries())
            if (!repository.selected().contains(entry))
                available.add(new ResourcePackListEntryFound(this, entry));
    }

    public List<ResourcePackListEntry> func_146964_g() {
        return available;
    }

    public List<ResourcePackListEntry> func_146963_h() {
        return selected;
    }

    /** Done selects the listed packs, refreshes resources and shows the parent. */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Only prints the folder; the game opens it in the system's file browser.
        if (button.field_146127_k == 2)
            System.out.println("[gui] opens the folder " + field_146297_k.func_110438_M().func_110612_e());
        if (button.field_146127_k != 1)
            return;
        List<ResourcePackRepository.Entry> entries = new ArrayList<>();
        for (ResourcePackListEntry entry : selected)
            if (entry instanceof ResourcePackListEntryFound)
                entries.add(((ResourcePackListEntryFound) entry).func_148318_i());
        field_146297_k.func_110438_M().select(entries);
        // Refreshes on every Done; the game applies the selection, saves it to the options and
        // refreshes only when it changed.
        field_146297_k.func_110436_a();
        field_146297_k.func_147108_a(parent);
    }
}
