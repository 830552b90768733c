/*
 * Mixin that gives each class_630 its own x, y and z scale factors, read and written through
 * IScale, and multiplies them into the class_4587 stack at the end of class_630's rotate method,
 * so the scale follows that method's own transform.
 */
package com.galsato.sniffer.mixin;

import com.galsato.sniffer.setup.IScale;
import com.sun.javafx.geom.Vec3f;

import net.minecraft.class_4587;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_630.class)
public final class ModelPartMixin implements IScale {

    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;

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

    @Inject(at = @At(value = "TAIL"),
            method = "rotate"
    )
    public void rotate(class_4587 matrices, CallbackInfo callbackInfo) {
        // At the default factors of 1 the stack is left untouched.
        if (xScale != 1.0f || yScale != 1.0f || zScale != 1.0f) {
            matrices.method_22905(xScale, yScale, zScale);
        }
    }

    /**
     * Adds the vector to the current factors rather than multiplying, e.g. (0.5, 0, 0) turns a
     * default xScale of 1 into 1.5.
     */
    public void scale(Vec3f vec3f) {
        this.xScale += vec3f.x;
        this.yScale += vec3f.y;
        this.zScale += vec3f.z;
    }
}
