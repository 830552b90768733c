/*
 * Makes a Sniffer whose method_5618() is negative walk toward the nearest same-class Sniffer with
 * a non-negative method_5618(), searched in a box grown by 8, 4 and 8, unless it is lying down.
 * method_6264 picks and stores that parent. method_6266 keeps the goal going while the parent
 * passes method_5805() and method_5858 stays between 9 and 256. method_6268 repaths toward the
 * parent every method_38847(10) ticks, and method_6270 drops it.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.class_1352;

public class SnifferFollowParentGoal extends class_1352 {
    public static final int HORIZONTAL_SCAN_RANGE = 8;
    public static final int VERTICAL_SCAN_RANGE = 4;
    public static final int DONT_FOLLOW_IF_CLOSER_THAN = 3;
    private final Sniffer animal;
    @Nullable
    private Sniffer parent;
    private final double speedModifier;
    private int timeToRecalcPath;

    public SnifferFollowParentGoal(Sniffer sniffer, double speed) {
        this.animal = sniffer;
        this.speedModifier = speed;
    }

    public boolean method_6264() {
        if (this.animal.layDownTick > 0) {
            return false;
        } else {
            if (this.animal.method_5618() >= 0) {
                return false;
            } else {
                List<? extends Sniffer> list = this.animal.field_6002.method_18467(this.animal.getClass(), this.animal.method_5829().method_1009(HORIZONTAL_SCAN_RANGE, VERTICAL_SCAN_RANGE, HORIZONTAL_SCAN_RANGE));
                Sniffer animal = null;
                double d0 = Double.MAX_VALUE;

                // The animal itself is inside the box but fails the non-negative check. The test
                // !(d1 > d0) lets a later candidate with an equal value replace an earlier one.
                for(Sniffer animal1 : list) {
                    if (animal1.method_5618() >= 0) {
                        double d1 = this.animal.method_5858(animal1);
                        if (!(d1 > d0)) {
                            d0 = d1;
                            animal = animal1;
                        }
                    }
                }

                if (animal == null) {
                    return false;
                } else if (d0 < 9.0) {
                    return false;
                } else {
                    this.parent = animal;
                    return true;
                }
            }
        }
    }

    public boolean method_6266() {
        if (animal.layDownTick > 0) {
            return false;
        }
        if (this.animal.method_5618() >= 0) {
            return false;
        } else if (!this.parent.method_5805()) {
            return false;
        } else {
            double d0 = this.animal.method_5858(this.parent);
            return !(d0 < 9.0) && !(d0 > 256.0);
        }
    }

    public void method_6269() {
        // Zero makes the first method_6268 call decrement the timer to -1 and path at once.
        this.timeToRecalcPath = 0;
    }

    public void method_6270() {
        this.parent = null;
    }

    public void method_6268() {
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.method_38847(10);
            this.animal.method_5942().method_6335(this.parent, this.speedModifier);
        }
    }
}
