/** Stand-in for Minecraft's DamageType (intermediary class_8110), read from data/<ns>/damage_type/<path>.json. */
package net.minecraft;

import com.google.gson.JsonObject;

public record class_8110(String msgId, String scaling, float exhaustion, String effects, String deathMessageType) {
    static { class_5455.registerParser(class_7924.field_42534, class_8110::fromJson); }

    public static void bootstrap() {}

    public static class_8110 fromJson(JsonObject json) {
        return new class_8110(json.get("message_id").getAsString(), json.get("scaling").getAsString(),
                json.get("exhaustion").getAsFloat(),
                json.has("effects") ? json.get("effects").getAsString() : "hurt",
                json.has("death_message_type") ? json.get("death_message_type").getAsString() : "default");
    }
}
