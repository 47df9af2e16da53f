// Stand-in for Forge 1.11.2 (stubs/, see README): a config screen: its entries change through the launcher's "set", and Done posts the change.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID, title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(2000, 0, 0, "Done"));
    }

    /** Changes the entry of that name, as typing into its field would; false when there is none. */
    public boolean set(String name, String value) {
        for (IConfigElement category : configElements)
            for (IConfigElement entry : category.getChildElements())
                if (entry.isProperty() && entry.getName().equals(name)) {
                    entry.set(value);
                    return true;
                }
        return false;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 2000) {
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
            field_146297_k.func_147108_a(parentScreen);
        }
    }
}
