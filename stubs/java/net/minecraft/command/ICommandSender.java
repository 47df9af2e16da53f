// Stand-in for Minecraft 1.11.2 (stubs/, see README): who runs a command.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(ITextComponent message);

    Entity func_174793_f();
}
