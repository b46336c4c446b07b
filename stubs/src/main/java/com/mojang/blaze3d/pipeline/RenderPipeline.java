/** Stand-in for Minecraft's RenderPipeline (com.mojang.blaze3d): only its location. */
package com.mojang.blaze3d.pipeline;

import net.minecraft.class_2960;

public record RenderPipeline(class_2960 location) {}
