/*
 * Starts the game and checks what the mod registered. It counts fennetia ids in several
 * registries, checks the creative tab order with ten natural sticks first and then ten other
 * items, and checks the exact list of mod key bindings.
 */
package com.fennetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Game;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StartTest {
    static List<String> ids(class_2378<?> registry) {
        // Paths of every fennetia id, in registry order, so both counts and order can be compared.
        return registry.getIds().stream().filter(id -> id.method_12836().equals("fennetia")).map(class_2960::method_12832).toList();
    }

    @Test
    void bothEntrypointsRegisterTheModThroughFabricModJson() {
        Game.start().tick(5);
        List<String> sticks = List.of("normal_stick", "superior_stick", "walking_stick", "original_stick", "snake_stick",
            "straight_stick", "bigboy_stick", "pareidolia_stick", "dragon_stick", "the_stick");
        assertEquals(11, ids(class_7923.field_41175).size());
        // Twenty fennetia items; the tab's first twenty stacks are checked by id below.
        assertEquals(20, ids(class_7923.field_41178).size());
        assertEquals(6, ids(class_7923.field_41177).size());
        assertEquals(List.of("splinter"), ids(class_7923.field_41174));
        assertEquals(6, ids(class_7923.field_41172).size());
        assertEquals(List.of("ground_sticks", "pinecones"), ids(class_7923.field_41144).stream().sorted().toList());
        List<String> tab = class_7923.field_44687.get(FennetiaMod.id("fennetia")).getDisplayStacks().stream()
            .map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
        assertEquals(sticks, tab.subList(0, 10));
        assertEquals(List.of("stick_hammer", "fire_stick", "stick_wizard", "boomerang_stick", "stickywizard_heart",
            "sticky_scarecrow_item", "pinecone", "pinecone_bomb", "sticky_spawn_egg", "stickywizard_spawn_egg"), tab.subList(10, 20));
        // Exactly these two bindings, in this order.
        assertEquals(List.of("key.fennetia.inspect_stick", "key.fennetia.remove_echarde"),
            KeyBindingHelper.getKeyBindings().stream().map(class_304::getTranslationKey).toList());
    }
}
