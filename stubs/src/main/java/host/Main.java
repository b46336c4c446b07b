/** Stand-in for the game's command-line start: `host.Main <ticks>` starts the game with the mods, runs the ticks and prints what the mod registered. */
package host;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public final class Main {
    public static void main(String[] args) {
        // The game runs until it is closed, but this start stops after the given number of ticks,
        // 20 without an argument, and a non-numeric argument throws NumberFormatException.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        Game game = Game.start();
        game.tick(ticks);
        print("Blocks", class_7923.field_41175);
        print("Items", class_7923.field_41178);
        print("Entity types", class_7923.field_41177);
        print("Status effects", class_7923.field_41174);
        print("Sound events", class_7923.field_41172);
        print("Features", class_7923.field_41144);
        for (class_2960 id : class_7923.field_44687.getIds()) {
            if (!id.method_12836().equals("fennetia")) continue;
            System.out.println("Creative tab " + id + ":");
            for (class_1799 stack : class_7923.field_44687.get(id).getDisplayStacks())
                System.out.println("  " + class_7923.field_41178.method_10221(stack.method_7909()));
        }
        System.out.println("Key bindings:");
        for (class_304 key : KeyBindingHelper.getKeyBindings())
            System.out.println("  " + key.getTranslationKey() + " = " + class_3675.class_307.field_1668.keyTranslationKey(key.getDefaultKey()));
        System.out.println("Ticks run: " + game.server.method_3780());
    }

    private static void print(String title, class_2378<?> registry) {
        System.out.println(title + ":");
        for (class_2960 id : registry.getIds()) if (id.method_12836().equals("fennetia")) System.out.println("  " + id);
    }
}
