/*
 * Checks the GeckoLib renderers: each mod entity's shadow radius and its model, animation and
 * texture ids. It checks each geo item's model ids through GeoRenderProvider, and which animation
 * each named controller plays in given states. render and item return what a renderer drew at a
 * given tick; playing maps each controller name to its current animation, null when none runs.
 * spawn places an entity at GROUND_Y + 1 and z 3.5.
 */
package com.fennetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fennetia.block.ModBlocks;
import com.fennetia.entity.ModEntities;
import com.fennetia.item.ModItems;
import host.Game;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderer.Drawn;

class RenderTest {
    static Map<String, String> render(Game g, class_1297 e) {
        return ((GeoEntityRenderer<?, ?>) g.entityRenderers.get(e.getType())).renderEntity(e, 0).playing();
    }

    static <T extends class_1297> T spawn(Game g, class_1299<T> type, double x) {
        T e = type.create(g.world);
        e.method_5814(x, Game.GROUND_Y + 1, 3.5);
        g.world.method_8649(e);
        return e;
    }

    static Drawn item(class_1792 item, class_811 context) {
        return item(item, context, 0);
    }

    static Drawn item(class_1792 item, class_811 context, double tick) {
        class_1799 stack = new class_1799(item);
        return GeoRenderProvider.of(stack).getGeoItemRenderer().renderStack(stack, context, tick);
    }

    @Test
    void entityRenderersResolveTheirResources() {
        Game g = Game.start();
        // Shadow radius per type. The ids follow the registry path, so a type registered as x must
        // draw fennetia:entity/x as model and animations, and fennetia:textures/entity/x.png as
        // texture.
        Map.of(ModEntities.STICKY, 0.5F, ModEntities.STICKY_WIZARD, 0.5F, ModEntities.STICKY_SCARECROW, 0.4F,
            ModEntities.BOOMERANG, 0.25F, ModEntities.WIZARD_PARTICLE, 0F, ModEntities.PINECONE_BOMB, 0.2F).forEach((type, shadow) -> {
            assertEquals(shadow, g.entityRenderers.get(type).getShadowRadius());
            String id = class_7923.field_41177.method_10221(type).method_12832();
            Drawn d = ((GeoEntityRenderer<?, ?>) g.entityRenderers.get(type)).renderEntity(spawn(g, type, 3.5), 0);
            assertEquals("fennetia:entity/%1$s fennetia:entity/%1$s fennetia:textures/entity/%1$s.png".formatted(id),
                d.model() + " " + d.animations() + " " + d.texture());
        });
    }

    @Test
    void geoItemsRenderThroughTheirProvider() {
        Game.start();
        // Model must be item/<name> and the animation id must equal the model id; the heart item
        // uses the sticky_cube model.
        Map.of(ModBlocks.ORIGINAL_STICK_ITEM, "original_stick", ModBlocks.PINECONE_ITEM, "pinecone", ModItems.PINECONE_BOMB, "pinecone_bomb",
            ModItems.STICKY_WIZARD_HEART, "sticky_cube", ModItems.STICK_WIZARD, "stick_wizard").forEach((item, model) -> {
            Drawn d = item(item, class_811.HEAD);
            assertEquals(List.of(FennetiaMod.id("item/" + model), d.model()), List.of(d.model(), d.animations()));
        });
    }

    @Test
    void controllersPlayTheirAnimations() {
        Game g = Game.start();
        // For both mobs, move goes idle, then walk with velocity, then run after
        // method_5728(true). After a swing, attack plays attack. Once water is set at the mob's
        // block, move shows swim_walk, and swim when the velocity is field_1353.
        for (class_1308 mob : List.<class_1308>of(spawn(g, ModEntities.STICKY, 3.5), spawn(g, ModEntities.STICKY_WIZARD, 8.5))) {
            assertEquals("idle", render(g, mob).get("move"));
            mob.method_18799(new class_243(0.2, 0, 0));
            assertEquals("walk", render(g, mob).get("move"));
            mob.method_5728(true);
            assertEquals("run", render(g, mob).get("move"));
            mob.swingHand(class_1268.MAIN_HAND);
            assertEquals("attack", render(g, mob).get("attack"));
            g.world.method_8652(mob.getBlockPos(), class_2246.WATER.method_9564(), 3);
            assertEquals("swim_walk", render(g, mob).get("move"));
            mob.method_18799(class_243.field_1353);
            assertEquals("swim", render(g, mob).get("move"));
        }
        // A wizard given the player through method_5980 plays attack2 on cast after one tick.
        class_1308 wizard = spawn(g, ModEntities.STICKY_WIZARD, 20.5);
        wizard.method_5980(g.player);
        g.tick();
        assertEquals("attack2", render(g, wizard).get("cast"));
        // A fresh scarecrow shows idle with no hit clip. An attack picks one of three hit clips,
        // and one killed by 100 damage plays none.
        class_1309 crow = spawn(g, ModEntities.STICKY_SCARECROW, 6.5), dead = spawn(g, ModEntities.STICKY_SCARECROW, 9.5);
        assertEquals("{idle=idle, hit=null}", render(g, crow).toString());
        g.attack(crow);
        assertTrue(List.of("hit", "hit2", "hit3").contains(render(g, crow).get("hit")));
        dead.method_64397(g.world, dead.method_48923().generic(), 100);
        assertNull(render(g, dead).get("hit"));
        assertEquals("run", render(g, spawn(g, ModEntities.BOOMERANG, 6.5)).get("spin"));
        assertEquals("idle", render(g, spawn(g, ModEntities.WIZARD_PARTICLE, 6.5)).get("idle"));
        assertEquals("throw", render(g, spawn(g, ModEntities.PINECONE_BOMB, 6.5)).get("throw"));
        // STICK_WIZARD's idle plays in FIRST_PERSON_RIGHT_HAND but not in field_4317.
        assertEquals("idle", item(ModItems.STICK_WIZARD, class_811.FIRST_PERSON_RIGHT_HAND).playing().get("idle"));
        assertNull(item(ModItems.STICK_WIZARD, class_811.field_4317).playing().get("idle"));
        class_1792 stick = ModBlocks.ORIGINAL_STICK_ITEM;
        // Renders a freshly built original stick with the player's field_6012 as the animation
        // tick.
        java.util.function.Function<class_811, String> leaf = c -> item(stick, c, g.player.field_6012).playing().get("leaf");
        g.move(new class_243(0.3, 0, 0));
        g.tick(2);
        // leaf stays null until the player holds such a stick. After that, a separately built
        // stack plays walk, so the state follows the player and not the drawn stack; the four
        // contexts below never play it.
        assertNull(leaf.apply(class_811.FIRST_PERSON_RIGHT_HAND));
        g.player.setStackInHand(class_1268.field_5810, new class_1799(stick));
        g.move(new class_243(0.3, 0, 0));
        g.tick(2);
        assertEquals("walk", leaf.apply(class_811.FIRST_PERSON_RIGHT_HAND));
        for (class_811 c : List.of(class_811.field_4317, class_811.field_4318, class_811.field_4319, class_811.field_4315))
            assertNull(leaf.apply(c), c.name());
        // Removes every class_1308 spawned earlier before the jump checks.
        for (class_1297 e : List.copyOf(g.world.getEntities())) if (e instanceof class_1308) e.method_31472();
        // Run twice so the second jump shows the state resets. One tick after placing the player
        // at y 70, jump shows, and 20 ticks after method_24828 turns true it is gone.
        for (int jump = 0; jump < 2; jump++) {
            g.player.method_5814(0.5, 70, 0.5);
            g.tick();
            assertEquals("jump", leaf.apply(class_811.THIRD_PERSON_RIGHT_HAND));
            while (!g.player.method_24828()) g.tick();
            g.tick(20);
            assertNull(leaf.apply(class_811.THIRD_PERSON_RIGHT_HAND));
        }
        g.player.method_5814(0.5, 70, 0.5);
        g.tick();
        // With field_7479 set, moving plays walk again.
        g.player.method_31549().field_7479 = true;
        g.move(new class_243(0.3, 0, 0));
        g.tick();
        assertEquals("walk", leaf.apply(class_811.THIRD_PERSON_RIGHT_HAND));
    }
}
