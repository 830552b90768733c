/*
 * Mixes per-axis scale state into class_630 so that it can be read and set through IScale.
 * Injected code runs at the end of setTransform, which puts all three factors back to 1. It also
 * runs at the end of rotate, which passes the factors to matrices.method_22905. A scale therefore
 * lasts only until the next setTransform call.
 */
package com.galsato.sniffer.mixin;

import com.galsato.sniffer.setup.IScale;

import net.minecraft.class_1160;
import net.minecraft.class_4587;
import net.minecraft.class_5603;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_630.class)
public final class ModelPartMixin implements IScale {

    // Default vanilla scale values
    public float xScale = 1F;
    public float yScale = 1F;
    public float zScale = 1F;

    // Reset scale values when a new transform is set
    @Inject(at = @At(value = "TAIL"), method = "setTransform")
    public void setTransform(final class_5603 rotationData, final CallbackInfo info) {
        xScale = 1F;
        yScale = 1F;
        zScale = 1F;
    }

    // Getters and setters
    @Override
    public float xScale() {
        return xScale;
    }
    @Override
    public float yScale() {
        return yScale;
    }
    @Override
    public float zScale() {
        return zScale;
    }

    @Override
    public void xScale(float num) {
        // Setters overwrite the factor outright, unlike scale, which adds to it.
        xScale = num;
    }
    @Override
    public void yScale(float num) {
        yScale = num;
    }
    @Override
    public void zScale(float num) {
        zScale = num;
    }

    // Apply scale on top of existing changes
    @Inject(at = @At(value = "TAIL"), method = "rotate")
    public void rotate(final class_4587 matrices, final CallbackInfo info) {
        // Skip scaling if unchanged
        if (!(xScale == 1F && yScale == 1F && zScale == 1F)) {
            // The comparison is exact, so (1,1,1) skips the call, while (2,1,1) passes 2, 1, 1.
            matrices.method_22905(xScale, yScale, zScale);
        }
    }

    // Add the vector's components to the current scale
    public void scale(final class_1160 vec3f) {
        // The change is additive, not multiplicative: from the default 1, a vector (0.5, 0, 0)
        // gives xScale 1.5.
        xScale += vec3f.method_4943();
        yScale += vec3f.method_4945();
        zScale += vec3f.method_4947();
    }
}
