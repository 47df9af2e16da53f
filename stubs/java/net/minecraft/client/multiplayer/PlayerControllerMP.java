// Stand-in for Minecraft 1.11.2 (stubs/, see README): the player controller, holding the game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.GameType;

public class PlayerControllerMP {
    private GameType gameType = GameType.SURVIVAL;

    public void func_78746_a(GameType type) {
        gameType = type;
    }

    public GameType func_178889_l() {
        return gameType;
    }
}
