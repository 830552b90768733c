/*
 * Decides whether the sniffer should follow a nearby player holding matching food, and steers it
 * while it does. method_6264 finds the nearest player through the shared predicate and checks two
 * equipment slots for the food. method_6269, method_6268 and method_6266 all read closestPlayer,
 * so they rely on method_6264 having returned true first. method_6268 records the player's x and z
 * each tick, and method_6266 compares against them to end the goal when a scareable mob's player
 * moves. method_6270 clears the player and sets a cooldown that method_6264 counts down.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.EnumSet;

import net.minecraft.class_1304;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1856;
import net.minecraft.class_4051;

public class SnifferTemptGoal extends class_1352 {
    /**
     * Built once and shared by every instance; it is used only as the filter for the
     * nearest-player query in method_6264.
     */
    private static final class_4051 TEMPTING_ENTITY_PREDICATE = (new class_4051()).method_18418(10.0D).method_18417().method_18421().method_18423();
    protected final Sniffer mob;
    private final double speed;
    private final class_1856 food;
    private final boolean canBeScared;
    protected class_1657 closestPlayer;
    private double lastPlayerX;
    private double lastPlayerZ;
    /**
     * Set to 100 by method_6270 and decremented only inside method_6264, one step per call.
     */
    private int cooldown;

    public SnifferTemptGoal(Sniffer mob, double speed, class_1856 food, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.food = food;
        this.canBeScared = canBeScared;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    public boolean method_6264() {
        // While layDownTick is positive no player is searched for, and method_6266 also ends the
        // goal through this check.
        if (this.mob.layDownTick > 0) {
            return false;
        } else if (this.cooldown > 0) {
            --this.cooldown;
            return false;
        } else {
            this.closestPlayer = this.mob.field_6002.method_18463(TEMPTING_ENTITY_PREDICATE, this.mob, this.mob.method_23317(), this.mob.method_23320(), this.mob.method_23321());
            // A null result returns false; otherwise a matching stack in either of the two checked
            // slots is enough.
            return this.closestPlayer != null && (this.food.method_8093(this.closestPlayer.method_6118(class_1304.field_6173)) || this.food.method_8093(this.closestPlayer.method_6118(class_1304.field_6171)));
        }
    }

    public boolean method_6266() {
        // A player who moves about while tempting scares off a mob that can be scared.
        if (this.canBeScared && this.closestPlayer.method_5649(this.lastPlayerX, this.closestPlayer.method_23318(), this.lastPlayerZ) > 0.01D) {
            return false;
        }
        // Re-running method_6264 re-picks closestPlayer and re-checks the food, so putting the
        // food away ends the goal on the next check.
        return this.method_6264();
    }

    public void method_6269() {
        // Seeds the position that the first scare check in method_6266 compares against.
        this.lastPlayerX = this.closestPlayer.method_23317();
        this.lastPlayerZ = this.closestPlayer.method_23321();
    }

    @Override
    public void method_6270() {
        this.closestPlayer = null;
        this.mob.method_5942().method_6340();
        this.cooldown = 100;
    }

    public void method_6268() {
        this.mob.method_5988().method_20248(this.closestPlayer.method_23317(), this.closestPlayer.method_23320(), this.closestPlayer.method_23321());
        // Within 6.25 by method_5858 the navigation gets method_6340; otherwise it gets a fresh
        // method_6335 toward the player at speed, every tick.
        if (this.mob.method_5858(this.closestPlayer) < 6.25D) {
            this.mob.method_5942().method_6340();
        } else {
            this.mob.method_5942().method_6335(this.closestPlayer, this.speed);
        }
        // Recorded every tick, so method_6266 measures movement since the previous tick, not since
        // the goal began.
        this.lastPlayerX = this.closestPlayer.method_23317();
        this.lastPlayerZ = this.closestPlayer.method_23321();
    }
}
