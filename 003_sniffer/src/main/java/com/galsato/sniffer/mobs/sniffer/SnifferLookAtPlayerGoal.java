/*
 * Aims a Sniffer, through method_5988().method_20248, at a nearby entity of lookAtType for a
 * random stretch, and skips this while the Sniffer is lying down. method_6264 rolls against
 * probability and picks the target, and method_6269 sets the countdown. method_6268 aims at the
 * target and counts down. method_6266 ends the goal when the target fails method_5805(), moves
 * outside lookDistance or the countdown runs out, and method_6270 clears the target.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

public class SnifferLookAtPlayerGoal extends class_1352 {
    public static final float DEFAULT_PROBABILITY = 0.02F;
    protected final Sniffer mob;
    @Nullable
    protected class_1297 lookAt;
    protected final float lookDistance;
    private int lookTime;
    protected final float probability;
    private final boolean onlyHorizontal;
    protected final Class<? extends class_1309> lookAtType;
    protected final class_4051 lookAtContext;

    public SnifferLookAtPlayerGoal(Sniffer mob, Class<? extends class_1309> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, DEFAULT_PROBABILITY);
    }

    public SnifferLookAtPlayerGoal(Sniffer mob, Class<? extends class_1309> lookAtType, float lookDistance, float probability) {
        this(mob, lookAtType, lookDistance, probability, false);
    }

    public SnifferLookAtPlayerGoal(Sniffer mob, Class<? extends class_1309> lookAtType, float lookDistance, float probability, boolean onlyHorizontal) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        this.onlyHorizontal = onlyHorizontal;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        // Only an exact class_1657 type adds the class_1301.method_5913(mob) test to the search
        // context; any other type uses distance alone.
        if (lookAtType == class_1657.class) {
            this.lookAtContext = class_4051.method_36626().method_18418(lookDistance).method_18420((entity) -> {
                return class_1301.method_5913(mob).test(entity);
            });
        } else {
            this.lookAtContext = class_4051.method_36626().method_18418(lookDistance);
        }

    }

    public boolean method_6264() {
        // The goal starts only when the random float is below probability and the Sniffer is not
        // lying down. With the default 0.02, a roll of 0.015 proceeds and a roll of 0.5 does not.
        if (!(this.mob.method_6051().method_43057() >= this.probability) && mob.layDownTick <= 0) {
            if (this.mob.method_5968() != null) {
                this.lookAt = this.mob.method_5968();
            }

            if (this.lookAtType == class_1657.class) {
                this.lookAt = this.mob.field_6002.method_18463(this.lookAtContext, this.mob, this.mob.method_23317(), this.mob.method_23320(), this.mob.method_23321());
            } else {
                // Other types are gathered from a box grown by lookDistance sideways and 3
                // vertically, with every entity accepted. method_18468 then picks one using the
                // context and the mob's position.
                this.lookAt = this.mob.field_6002.method_18468(this.mob.field_6002.method_8390(this.lookAtType, this.mob.method_5829().method_1009(this.lookDistance, 3.0D, this.lookDistance), (livingEntity) -> {
                    return true;
                }), this.lookAtContext, this.mob, this.mob.method_23317(), this.mob.method_23320(), this.mob.method_23321());
            }

            return this.lookAt != null;
        } else {
            return false;
        }
    }

    public boolean method_6266() {
        if (!this.lookAt.method_5805()) {
            return false;
        } else if (mob.layDownTick > 0) {
            return false;
        } else if (this.mob.method_5858(this.lookAt) > this.lookDistance * this.lookDistance) {
            return false;
        } else {
            return this.lookTime > 0;
        }
    }

    public void method_6269() {
        this.lookTime = this.method_38847(40 + this.mob.method_6051().method_43048(40));
    }

    public void method_6270() {
        this.lookAt = null;
    }

    public void method_6268() {
        if (this.lookAt.method_5805()) {
            // With onlyHorizontal, the target height is the mob's own method_23320, so only x and
            // z come from lookAt. lookTime falls only on ticks when the target passes
            // method_5805().
            double d0 = this.onlyHorizontal ? this.mob.method_23320() : this.lookAt.method_23320();
            this.mob.method_5988().method_20248(this.lookAt.method_23317(), d0, this.lookAt.method_23321());
            --this.lookTime;
        }

    }
}
