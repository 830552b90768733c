/*
 * Goal that moves a sniffer whose method_5618() is negative toward the nearest sniffer whose
 * method_5618() is non-negative. It starts only when such a sniffer is within 8 blocks
 * horizontally and 4 vertically and at least 3 blocks away. It continues while that sniffer passes
 * method_5805 and stays 3 to 16 blocks away. Both checks give up while layDownTick is positive.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.List;

import net.minecraft.class_1352;

public class SnifferFollowParentGoal extends class_1352 {
    public static final int HORIZONTAL_SCAN_RANGE = 8;
    public static final int VERTICAL_SCAN_RANGE = 4;
    public static final int DONT_FOLLOW_IF_CLOSER_THAN = 3;
    private final Sniffer animal;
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
        } else if (this.animal.method_5618() >= 0) {
            return false;
        } else {
            // The searching sniffer appears in its own list but is skipped, since it reached this
            // point only with a negative method_5618().
            List<? extends Sniffer> list = this.animal.field_6002.method_18467(this.animal.getClass(), this.animal.method_5829().method_1009(HORIZONTAL_SCAN_RANGE, VERTICAL_SCAN_RANGE, HORIZONTAL_SCAN_RANGE));
            Sniffer snifferEntity = null;
            double d = Double.MAX_VALUE;

            // Pick the closest adult sniffer in range.
            for (Sniffer snifferEntity2 : list) {
                if (snifferEntity2.method_5618() >= 0) {
                    double e = this.animal.method_5858(snifferEntity2);
                    // Ties replace the current pick, so the last of equally close candidates wins.
                    if (!(e > d)) {
                        d = e;
                        snifferEntity = snifferEntity2;
                    }
                }
            }

            if (snifferEntity == null) {
                return false;
            } else if (d < 9.0D) {
                return false;
            } else {
                this.parent = snifferEntity;
                return true;
            }
        }
    }

    public boolean method_6266() {
        if (this.animal.layDownTick > 0) {
            return false;
        } else if (this.animal.method_5618() >= 0) {
            return false;
        } else if (!this.parent.method_5805()) {
            return false;
        } else {
            double d = this.animal.method_5858(this.parent);
            // 256.0 is 16 blocks squared; beyond it following stops.
            return !(d < 9.0D) && !(d > 256.0D);
        }
    }

    public void method_6269() {
        // A zero counter makes the first method_6268 call request a path at once; after that a
        // path is requested every 10 calls.
        this.timeToRecalcPath = 0;
    }

    @Override
    public void method_6270() {
        this.parent = null;
    }

    public void method_6268() {
        --this.timeToRecalcPath;
        if (this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            this.animal.method_5942().method_6335(this.parent, this.speedModifier);
        }
    }
}
