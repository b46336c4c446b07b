/** Stand-in for Minecraft's DamageType (intermediary class_8110), read from data/<ns>/damage_type/<path>.json. */
package net.minecraft;

import com.google.gson.JsonObject;

public record class_8110(String msgId) {
    public static class_8110 fromJson(JsonObject json) {
        return new class_8110(json.get("message_id").getAsString());
    }
}
