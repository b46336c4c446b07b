/*
 * Registers the mod's ten natural stick blocks and the pinecone, each with a matching block item,
 * and keeps lookup tables for the sticks. All registration happens in static field initializers,
 * which run top to bottom when the class first loads. register() only logs, so calling it is what
 * triggers that loading. Each stick goes through registerNaturalStick, which appends it to an
 * ordered list and a rarity map that getRarity, isNaturalStickItem and getNaturalSticks then read.
 * isStickSupport decides what ground sticks and pinecones may stand on.
 */
package com.fennetia.block;

import com.fennetia.FennetiaMod;
import com.fennetia.item.OriginalStickItem;
import com.fennetia.item.PineconeItem;
import com.fennetia.stick.StickRarity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    /**
     * Both collections must stay declared above the block fields: static initializers run in
     * source order, so moving them lower would leave them null when registerNaturalStick first
     * runs.
     */
    private static final List<class_2248> NATURAL_STICKS = new ArrayList<>();
    private static final Map<class_2248, StickRarity> RARITIES = new HashMap<>();

    private ModBlocks() {
    }

    /**
     * A flat slab 14 by 14 pixels and 1 pixel high, inset one pixel from each side, in sixteenths
     * of a block. It must be initialized before NORMAL_STICK, because the two-argument
     * registerNaturalStick reads it during class loading.
     */
    public static final class_265 STICK_SHAPE = class_2248.method_9541(1, 0, 1, 15, 1, 15);
    public static final class_2248 NORMAL_STICK = registerNaturalStick("normal_stick", StickRarity.COMMON);
    public static final class_1792 NORMAL_STICK_ITEM = registerBlockItem(NORMAL_STICK, itemKey("normal_stick"));

    public static final class_2248 SUPERIOR_STICK = registerNaturalStick("superior_stick", StickRarity.COMMON);
    public static final class_1792 SUPERIOR_STICK_ITEM = registerBlockItem(SUPERIOR_STICK, itemKey("superior_stick"));

    public static final class_2248 WALKING_STICK = registerNaturalStick("walking_stick", StickRarity.COMMON);
    public static final class_1792 WALKING_STICK_ITEM = registerBlockItem(WALKING_STICK, itemKey("walking_stick"));

    public static final class_2248 ORIGINAL_STICK = registerNaturalStick("original_stick", StickRarity.RARE);
    public static final class_1792 ORIGINAL_STICK_ITEM = registerOriginalStickItem(ORIGINAL_STICK, itemKey("original_stick"));

    public static final class_2248 SNAKE_STICK = registerNaturalStick("snake_stick", StickRarity.RARE);
    public static final class_1792 SNAKE_STICK_ITEM = registerBlockItem(SNAKE_STICK, itemKey("snake_stick"));

    /**
     * The shape may extend past the block cube. Here z runs from -6.3 to 25.7, a 32-pixel length
     * that overhangs the block by 6.3 pixels at one end and 9.7 at the other, while the shape is
     * only 2 pixels wide and 2 high.
     */
    public static final class_265 STRAIGHT_STICK_SHAPE =
            class_2248.method_9541(5.0, 0.0, -6.3, 7.0, 2.0, 25.7);
    public static final class_2248 STRAIGHT_STICK =
            registerNaturalStick("straight_stick", StickRarity.LEGENDARY, STRAIGHT_STICK_SHAPE);
    public static final class_1792 STRAIGHT_STICK_ITEM =
            registerBlockItem(STRAIGHT_STICK, itemKey("straight_stick"));

    /**
     * About 20 pixels wide (x -9.9 to 10) and 46.6 pixels long (z -14.6 to 32), so this stick
     * spans close to three blocks along z and is 4 pixels high.
     */
    public static final class_265 BIGBOY_STICK_SHAPE =
            class_2248.method_9541(-9.9, 0.0, -14.6, 10.0, 4.0, 32.0);
    public static final class_2248 BIGBOY_STICK =
            registerNaturalStick("bigboy_stick", StickRarity.LEGENDARY, BIGBOY_STICK_SHAPE);
    public static final class_1792 BIGBOY_STICK_ITEM =
            registerBlockItem(BIGBOY_STICK, itemKey("bigboy_stick"));

    public static final class_265 PAREIDOLIA_STICK_SHAPE =
            class_2248.method_9541(2.0, 0.0, 3.7, 12.0, 9.0, 12.7);
    public static final class_2248 PAREIDOLIA_STICK =
            registerNaturalStick("pareidolia_stick", StickRarity.RARE, PAREIDOLIA_STICK_SHAPE);
    public static final class_1792 PAREIDOLIA_STICK_ITEM =
            registerBlockItem(PAREIDOLIA_STICK, itemKey("pareidolia_stick"));

    /**
     * The bottom sits at y -0.4, slightly below the block floor, and x reaches 19.7, past the
     * block edge.
     */
    public static final class_265 DRAGON_STICK_SHAPE =
            class_2248.method_9541(-3.0, -0.4, -3.1, 19.7, 2.0, 14.9);
    public static final class_2248 DRAGON_STICK =
            registerNaturalStick("dragon_stick", StickRarity.LEGENDARY, DRAGON_STICK_SHAPE);
    public static final class_1792 DRAGON_STICK_ITEM =
            registerBlockItem(DRAGON_STICK, itemKey("dragon_stick"));

    /**
     * The shape starts at y 1.4, so it floats just above the floor. Unlike the other sticks with
     * custom shapes, it is registered as COMMON.
     */
    public static final class_265 THE_STICK_SHAPE =
            class_2248.method_9541(4.4, 1.4, -6.6, 13.0, 2.5, 19.9);
    public static final class_2248 THE_STICK =
            registerNaturalStick("the_stick", StickRarity.COMMON, THE_STICK_SHAPE);
    public static final class_1792 THE_STICK_ITEM =
            registerBlockItem(THE_STICK, itemKey("the_stick"));

    /**
     * The pinecone uses its own registration path and is never added to NATURAL_STICKS, so
     * getRarity returns null for it and isNaturalStickItem is false.
     */
    public static final class_2248 PINECONE = registerPinecone();
    public static final class_1792 PINECONE_ITEM = registerPineconeItem(PINECONE, itemKey("pinecone"));

    /**
     * Callers get a read-only view of the list, not a copy, so it shows the registration order of
     * the ten sticks.
     */
    public static List<class_2248> getNaturalSticks() {
        return Collections.unmodifiableList(NATURAL_STICKS);
    }

    /**
     * HashMap.get returns null for any block not registered as a natural stick.
     */
    public static StickRarity getRarity(class_2248 block) { return RARITIES.get(block); }
    /**
     * A linear scan that compares each stick's block item with the given item. It returns the
     * first match's rarity, or null if no stick's item is the given one.
     */
    public static StickRarity getRarity(class_1792 item) {
        for (class_2248 b : NATURAL_STICKS) {
            if (b.method_8389() == item) return RARITIES.get(b);
        }
        return null;
    }

    /**
     * Empty stacks are rejected before their item is read. The rest is the same scan as
     * getRarity(item), reduced to a yes or no.
     */
    public static boolean isNaturalStickItem(class_1799 stack) {
        if (stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        for (class_2248 block : NATURAL_STICKS) {
            if (item == block.method_8389()) return true;
        }
        return false;
    }

    /**
     * True if the block is one of nine specific blocks or carries any of three block tags.
     * StickBlock and PineconeBlock both test the block directly below themselves with it, both
     * when placed and after neighbor updates.
     */
    public static boolean isStickSupport(class_2680 state) {
        return state.method_27852(class_2246.field_10219) ||
               state.method_27852(class_2246.field_10520) ||
               state.method_27852(class_2246.field_10566) ||
               state.method_27852(class_2246.field_10253) ||
               state.method_27852(class_2246.field_28685) ||
               state.method_27852(class_2246.field_28681) ||
               state.method_27852(class_2246.field_10491) ||
               state.method_27852(class_2246.field_27879) ||
               state.method_27852(class_2246.field_10534) ||
               state.method_26164(class_3481.field_15466) ||
               state.method_26164(class_3481.field_36265) ||
               state.method_26164(class_3481.field_49050);
    }

    public static void register() {
        // The static fields have all run by the time this executes, so the count reads 10.
        FennetiaMod.LOGGER.info("Blocks registered ({} sticks + pinecone)", NATURAL_STICKS.size());
    }

    private static class_2248 registerPinecone() {
        var key = key("pinecone");
        // The pinecone starts from the shared stick settings, and the two later builder calls
        // replace only its map color and sound group.
        var properties = stickProperties(key)
                .method_31710(class_3620.field_15977)
                .method_9626(class_2498.field_11535);
        return class_2378.method_39197(class_7923.field_41175, key, new PineconeBlock(properties));
    }

    /**
     * Same as registerBlockItem, but builds a PineconeItem.
     */
    private static class_1792 registerPineconeItem(class_2248 block, class_5321<class_1792> itemKey) {
        return class_2378.method_39197(
                class_7923.field_41178,
                itemKey,
                new PineconeItem(block, new class_1792.class_1793().method_63686(itemKey).method_63685())
        );
    }

    /**
     * Sticks without a custom shape fall back to STICK_SHAPE.
     */
    private static class_2248 registerNaturalStick(String path, StickRarity rarity) {
        return registerNaturalStick(path, rarity, STICK_SHAPE);
    }

    /**
     * Registers the block under "fennetia:<path>", then records the instance the registry returned
     * in both the list and the rarity map. Every natural stick is a StickBlock built with the
     * given shape.
     */
    private static class_2248 registerNaturalStick(String path, StickRarity rarity, class_265 shape) {
        var key = key(path);
        class_2248 block = class_2378.method_39197(class_7923.field_41175, key, new StickBlock(stickProperties(key), shape));
        NATURAL_STICKS.add(block);
        RARITIES.put(block, rarity);
        return block;
    }

    /**
     * Settings shared by all sticks and the pinecone. The registry key is attached first, then
     * instant breaking, non-opaque rendering and a fixed piston behavior are set. The three
     * predicate lambdas return false for every state and position.
     */
    private static class_4970.class_2251 stickProperties(class_5321<class_2248> key) {
        return class_4970.class_2251.method_9637()
                .method_63500(key)
                .method_31710(class_3620.field_15996)
                .method_9618()
                .method_9626(class_2498.field_11547)
                .method_22488()
                .method_50013()
                .method_50012(class_3619.field_15971)
                .method_26236((state, level, pos) -> false)
                .method_26243((state, level, pos) -> false)
                .method_26245((state, level, pos) -> false);
    }

    /**
     * The block key and item key for one path share the id, so "normal_stick" names both the block
     * and its item in their separate registries.
     */
    private static class_5321<class_2248> key(String path) {
        return class_5321.method_29179(class_7924.field_41254, FennetiaMod.id(path));
    }

    private static class_5321<class_1792> itemKey(String path) {
        return class_5321.method_29179(class_7924.field_41197, FennetiaMod.id(path));
    }

    /**
     * A plain block item whose settings carry the same item key it is registered under.
     */
    private static class_1792 registerBlockItem(class_2248 block, class_5321<class_1792> itemKey) {
        return class_2378.method_39197(
                class_7923.field_41178,
                itemKey,
                new class_1747(
                        block,
                        new class_1792.class_1793()
                                .method_63686(itemKey)
                                .method_63685()
                )
        );
    }

    /**
     * Identical to registerBlockItem except for the OriginalStickItem subclass, which is used only
     * for ORIGINAL_STICK.
     */
    private static class_1792 registerOriginalStickItem(class_2248 block, class_5321<class_1792> itemKey) {
        return class_2378.method_39197(
                class_7923.field_41178,
                itemKey,
                new OriginalStickItem(
                        block,
                        new class_1792.class_1793()
                                .method_63686(itemKey)
                                .method_63685()
                )
        );
    }
}
