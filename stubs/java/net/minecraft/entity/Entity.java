// Stand-in for Minecraft 1.11.2 (stubs/, see README): the player: a name, the item in hand and the chat it is sent.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public class Entity implements ICommandSender {
    private final String name;
    public ItemStack mainHand = ItemStack.field_190927_a;
    /** Each message sent, its format codes taken out. */
    public final List<String> chat = new ArrayList<>();

    public Entity(String name) {
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public void func_145747_a(ITextComponent message) {
        String text = message.func_150260_c().replaceAll("\u00a7.", "");
        chat.add(text);
        System.out.println("[chat] " + text);
    }

    public Entity func_174793_f() {
        return this;
    }

    /** Main hand first, then the off hand (empty here). */
    public Iterable<ItemStack> func_184214_aD() {
        return Arrays.asList(mainHand, ItemStack.field_190927_a);
    }
}
