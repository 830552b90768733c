/*
 * Implements a rideable, breedable mob that walks to nearby diggable blocks, digs with particles
 * and item drops, sniffs at random, and places an egg block instead of spawning offspring. Digging
 * is driven by layDownTick: method_5773 sets it to 140 and sends status byte 4, method_5711
 * mirrors that on receipt, and method_6007 counts it down, emitting particles and dropping search
 * items in fixed windows while method_6091 blocks all movement until it reaches zero. Sniffing
 * works the same way through sniffingTick, numberOfSniffs and byte 5. Up to six passengers sit in
 * a two-by-three grid computed by method_5865. Nested classes add an egg-laying breed goal, a
 * navigation that needs a non-air block underfoot, and a move control that steers and lifts the
 * mob in water.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.google.common.collect.Maps;
import com.galsato.sniffer.block.SnifferEggBlock;
import com.galsato.sniffer.setup.Registrations;
import com.sun.javafx.geom.Vec3f;

import java.util.Map;
import java.util.Random;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_13;
import net.minecraft.class_1303;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1313;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1335;
import net.minecraft.class_1341;
import net.minecraft.class_1366;
import net.minecraft.class_1408;
import net.minecraft.class_1412;
import net.minecraft.class_1429;
import net.minecraft.class_15;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3611;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5275;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

public class Sniffer extends class_1321 implements class_1316, LerpingModel {
    /**
     * Used three ways: as the temptation item set, as the breeding check through method_6481 and
     * isFood, and, when the mob is saddled, as the item that makes the interacting player mount in
     * method_5992.
     */
    private static final class_1856 FOOD_ITEMS = class_1856.method_8091(class_1802.field_8491, class_1802.field_8880,
            class_1802.field_17499, class_1802.field_17500, class_1802.field_17501, class_1802.field_17502,
            class_1802.field_17509, class_1802.field_17510, class_1802.field_17511, class_1802.field_17512,
            class_1802.field_17514, class_1802.field_17526, class_1802.field_17529, class_1802.field_17527,
            class_1802.field_17525, class_1802.field_17513);
    /**
     * Pool from which method_6007 picks one entry uniformly at random per drop tick of a dig.
     */
    private static final class_1856 SEARCH_ITEMS = class_1856.method_8091(class_1802.field_8317, class_1802.field_8188, class_1802.field_8706, class_1802.field_8309);
    /**
     * Synced saddle flag; registered with default false in method_5693, accessed only through
     * hasSaddle and setSaddle, and persisted under the key hasSaddle.
     */
    private static final class_2940<Boolean> SADDLED = class_2945.method_12791(Sniffer.class, class_2943.field_13323);

    /**
     * Per-instance breeding cooldown of 12000 to 17999 ticks; SnifferBreedGoal adds it to the tick
     * counter field_6012 after laying eggs to move layEgg forward.
     */
    public int eggLayingFrequency = field_5974.nextInt(6000) + 12000;
    /**
     * Tick counter value before which method_6474 and SnifferBreedGoal refuse to breed; starts at
     * its own random 12000 to 17999.
     */
    public int layEgg = field_5974.nextInt(6000) + 12000;
    /**
     * Remaining sniffs, set to 1 to 3 when a sniff starts and reduced once when sniffingTick
     * counts down to 1.
     */
    public int numberOfSniffs;
    public float sniffingTick;
    /**
     * Dig countdown: 140 at dig start, reduced by one in method_6007; any nonzero value freezes
     * method_6091 and prevents a new dig.
     */
    public int layDownTick;
    /**
     * nextInt(1) always returns 0, so both the gap between digs and the first dig tick are exactly
     * 4800.
     */
    public int plantTimeFrequency = field_5974.nextInt(1) + 4800;
    public int plantTime = field_5974.nextInt(1) + 4800;
    /**
     * Jump strength from method_6154, between 0.4 and 1.0; method_6091 consumes it on the next
     * grounded ridden tick and clears it.
     */
    protected float playerJumpPendingScale;
    protected boolean isJumping;
    /**
     * Block chosen by findNearestBlock, refreshed every 200 ticks and cleared when a dig starts.
     */
    public class_2338 targetPos;
    
    /**
     * Starts empty; handed out by reference from getModelRotationValues.
     */
    private final Map<String, Vec3f> modelRotationValues = Maps.newHashMap();

    public Sniffer(class_1299<? extends class_1321> entityType, class_1937 level) {
        super(entityType, level);

        // Sets the path cost of class_7.field_18 to 0 and of three other class_7 kinds to -1
        // before the custom move control replaces the default one.
        method_5941(class_7.field_18, 0.0F);
        method_5941(class_7.field_14, -1.0F);
        method_5941(class_7.field_9, -1.0F);
        method_5941(class_7.field_3, -1.0F);
        this.field_6207 = new SnifferMoveControl(this);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Adds the saddle entry after super has registered its own, with false as the starting
        // value.
        this.field_6011.method_12784(SADDLED, false);
    }

    public boolean hasSaddle() {
        return this.field_6011.method_12789(SADDLED);
    }

    public void setSaddle(boolean hasSaddle) {
        this.field_6011.method_12778(SADDLED, hasSaddle);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        // Stores the synced flag so a reloaded mob keeps its saddle.
        tag.method_10556("hasSaddle", hasSaddle());

    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // When the key fails this check the saddle keeps its default of false.
        if (tag.method_10573("hasSaddle", 99)) {
            setSaddle(tag.method_10577("hasSaddle"));

        }
    }

    @Override
    protected void method_16078() {
        super.method_16078();
        // Drops the worn saddle as an item in addition to whatever super drops.
        if (hasSaddle()) {
            method_5706(class_1802.field_8175);

        }
    }

    @Override
    public Map<String, Vec3f> getModelRotationValues() {
        return this.modelRotationValues;
    }

    public double method_5621() {
        // Rider height equals the full height of the current pose's size; with method_5618
        // negative method_18377 gives 0.9, so riders sit 0.9 up.
        return method_18377(method_18376()).field_18068 * 1.0D;
    }

    protected boolean method_5818(class_1297 pPassenger) {
        // Five riders: 5 < 6, accepted; six riders: refused.
        return method_5685().size() < this.getMaxPassengers();
    }

    protected void doPlayerRide(class_1657 player) {
        // Runs only where method_8608 is false; the rider takes the mob's yaw and pitch so it
        // faces the same way when mounted.
        if (!this.field_6002.method_8608()) {
            this.method_18380(class_4050.field_18076);
            player.field_6031 = this.field_6031;
            player.field_5965 = this.field_5965;
            player.method_5804(this);

        }
    }

    protected int getMaxPassengers() {
        return 6;
    }

    protected float getSinglePassengerXOffset() {
        return 0.0F;
    }

    @Nullable
    public class_1309 getPrimaryPassenger() {
        // The rider at list index 0 steers; an empty list gives null.
        return this.method_5685().isEmpty() ? null : (class_1309) this.method_5685().get(0);
    }

    @Override
    public class_243 method_24829(class_1309 pPassenger) {
        // Picks a spot beside the mob from its width, the rider's width and the mob's yaw, then
        // tests the block column there.
        class_243 vec3 = method_24826(this.method_17681() * class_3532.field_15724,
                pPassenger.method_17681(), this.field_6031);
        double d = this.method_23317() + vec3.field_1352;
        double e = this.method_23321() + vec3.field_1350;
        class_2338 blockPos = new class_2338(d, this.method_5829().field_1325, e);
        class_2338 blockPos2 = blockPos.method_10074();
        // Skips the custom search when method_22351 holds for the block under that spot and falls
        // back to super.
        if (!this.field_6002.method_22351(blockPos2)) {
            double f = blockPos.method_10264() + this.field_6002.method_30347(blockPos);
            double g = blockPos.method_10264() + this.field_6002.method_30347(blockPos2);

            // For each pose the rider supports, tries the spot at the upper block's height first
            // and then at the lower one; the first non-null result wins and the rider is switched
            // to that pose.
            for (class_4050 pose : pPassenger.method_24831()) {
                class_243 vec32 = class_5275.method_30342(this.field_6002, d, f, e, pPassenger, pose);
                if (vec32 != null) {
                    pPassenger.method_18380(pose);
                    return vec32;
                }

                class_243 vec33 = class_5275.method_30342(this.field_6002, d, g, e, pPassenger, pose);
                if (vec33 != null) {
                    pPassenger.method_18380(pose);
                    return vec33;

                }

            }
        }
        return super.method_24829(pPassenger);
    }

    public void method_5865(class_1297 pPassenger) {

        if (method_5626(pPassenger)) {
            // A lone rider uses these defaults: 0.1 forward and -0.5 to the side.
            float f = 0.1F;
            float z = -0.5F;
            // Height is the mob's rider offset, or 0.01 when field_5988 is set, plus the rider's
            // own offset.
            float f1 = (float) ((this.field_5988 ? 0.01F : this.method_5621())
                    + pPassenger.method_5678());
            if (this.method_5685().size() > 1) {
                // Seat layout: two passengers per row, three rows from front to back
                int i = this.method_5685().indexOf(pPassenger);
                // Indices 0 to 4 map to fixed seats and every index from 5 on shares the last
                // seat; index 3 gives f = -0.7, z = 0.5.
                if (i == 0) {
                    f = 0.1F;
                    z = -0.5F;
                } else if (i == 1) {
                    f = 0.1F;
                    z = 0.5F;
                } else if (i == 2) {
                    f = -0.7F;
                    z = -0.5F;
                } else if (i == 3) {
                    f = -0.7F;
                    z = 0.5F;
                } else if (i == 4) {
                    f = -1.5F;
                    z = -0.5F;
                } else {
                    f = -1.5F;
                    z = 0.5F;
                }

                // Only in the multi-rider layout; a class_1429 rider in seat 3 moves from -0.7 to
                // -0.5.
                if (pPassenger instanceof class_1429) {
                    f = f + 0.2F;

                }

            }


            // Rotates the seat offset by minus the yaw in radians minus pi/2 so seats turn with
            // the mob; at yaw 0 the angle is -pi/2.
            class_243 vec3 = (new class_243(f, 0.0D, z)).method_1024(-this.field_6031 * ((float) Math.PI / 180F)
                    - ((float) Math.PI / 2F));
            pPassenger.method_5814(this.method_23317() + vec3.field_1352, this.method_23318() + f1, this.method_23321() + vec3.field_1350);
        }
    }

    public boolean method_5675() {
        return false;
    }

    public class_1310 method_6046() {
        return class_1310.field_6292;
    }

    public void setIsJumping(boolean jumping) {
        this.isJumping = jumping;
    }

    public static class_5132.class_5133 createAttributes() {
        // field_23721 at 5.0 feeds getAttackDamage, field_23728 at 0.5 feeds getCustomJump,
        // field_23719 at 0.2 sets ridden speed and field_23718 at 0.9 is the value method_6121
        // reads from living targets.
        return class_1308.method_26828().method_26868(class_5134.field_23716, 50D).method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23718, 0.9D).method_26868(class_5134.field_23721, 5.0D)
                .method_26868(class_5134.field_23722, 1.0D).method_26868(class_5134.field_23728, 0.5D);
    }

    private float getAttackDamage() {
        return (float) this.method_26825(class_5134.field_23721);

    }


    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        // method_5852 runs every landing; when method_5816 holds, fall distance is zeroed and
        // super's landing handling is skipped.
        this.method_5852();
        if (this.method_5816()) {
            this.field_6017 = 0.0F;
        } else {
            super.method_5623(heightDifference, onGround, state, landedPosition);

        }
    }

    protected class_1408 method_5965(class_1937 level) {
        return new SnifferPathNavigation(this, level);
    }

    public double getCustomJump() {
        return this.method_26825(class_5134.field_23728);
    }

    public boolean isJumping() {
        return isJumping;
    }

    public boolean method_5956() {
        // True whenever a first passenger exists, since instanceof is false for null.
        return getPrimaryPassenger() instanceof class_1309;
    }

    @Override
    public void method_6091(class_243 travelVector) {
        // No movement while digging
        if (this.method_5805() && layDownTick == 0) {
            class_1309 livingentity = this.getPrimaryPassenger();
            // Rider steering needs passengers, a saddle and a first passenger; anything else takes
            // the unridden branch.
            if (this.method_5782() && this.hasSaddle() && livingentity != null) {
                this.field_6031 = livingentity.field_6031;
                this.field_5982 = this.field_6031;
                // The mob takes the rider's yaw and half its pitch, then copies the yaw into the
                // body and head rotations so they turn together.
                this.field_5965 = livingentity.field_5965 * 0.5F;
                this.method_5710(this.field_6031, this.field_5965);
                this.field_6283 = this.field_6031;
                this.field_6241 = this.field_6283;
                // Sideways input is halved and backward input quartered: forward input -1.0
                // becomes -0.25.
                float f = livingentity.field_6212 * 0.5F;
                float f1 = livingentity.field_6250;
                if (f1 <= 0.0F) {
                    f1 *= 0.25F;

                }

                // A pending jump fires only when grounded and not already jumping; vertical speed
                // is 0.5 times scale times method_23313() plus the jump boost bonus.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.field_5952) {
                    double d0 = this.getCustomJump() * this.playerJumpPendingScale * this.method_23313();
                    double d1 = d0 + this.getJumpBoostVelocityModifier();
                    class_243 vec3 = this.method_18798();
                    this.method_18800(vec3.field_1352, d1, vec3.field_1350);
                    this.setIsJumping(true);
                    this.field_6007 = true;

                    // Moving forward also adds a push of 0.4 times scale along the facing, using
                    // minus the sine and the cosine of the yaw.
                    if (f1 > 0.0F) {
                        float f2 = class_3532.method_15374(this.field_6031 * ((float) Math.PI / 180F));
                        float f3 = class_3532.method_15362(this.field_6031 * ((float) Math.PI / 180F));
                        this.method_18799(this.method_18798()
                                .method_1031(-0.4F * f2 * this.playerJumpPendingScale, 0.0D,
                                        0.4F * f3 * this.playerJumpPendingScale));

                    }

                    // Cleared so one charge produces one jump.
                    this.playerJumpPendingScale = 0.0F;

                }

                this.field_6281 = this.method_6029() * 0.1F;
                if (this.method_5787()) {
                    // Rider speed comes from field_23719, scaled by 0.65 when method_5799 holds:
                    // 0.2 becomes 0.13.
                    this.method_6125((float) this.method_26825(class_5134.field_23719) * (this.method_5799() ? 0.65F : 1.0F));
                    super.method_6091(new class_243(f, travelVector.field_1351, f1));
                } else if (livingentity instanceof class_1657) {
                    this.method_18799(class_243.field_1353);

                }

                // Touching ground ends the jump so the next charge can fire.
                if (this.field_5952) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);

                }

                // Adds 0.1 upward each tick while jumping in the method_5799 state, so jumps also
                // rise there.
                if (this.method_5799() && this.isJumping()) {
                    this.method_18799(this.method_18798().method_1031(0.0D, 0.1D, 0.0D));

                }

                this.method_29242(this, false);
            } else {
                // Unridden movement in the method_5799 state uses a 0.1 factor and keeps 90
                // percent of the velocity each tick.
                if (this.method_6034() && this.method_5799()) {
                    this.method_5724(0.1F, travelVector);
                    this.method_5784(class_1313.field_6308, this.method_18798());
                    this.method_18799(this.method_18798().method_1021(0.9D));
                } else {
                    super.method_6091(travelVector);

                }
            }
        }
    }

    public double getJumpBoostVelocityModifier() {
        // Adds 0.1 times (method_5578() + 1) while field_5913 is active: method_5578 returning 1
        // gives 0.2, otherwise 0.0.
        return this.method_6059(class_1294.field_5913) ? 0.1F * (this.method_6112(class_1294.field_5913).method_5578() + 1) : 0.0D;
    }

    public boolean method_5788() {
        return true;
    }

    public boolean method_26319(class_3611 fluid) {
        // Only with passengers and while method_5799 holds, and only for fluids in the
        // class_3486.field_15517 tag.
        if (method_5799() && this.method_5782()) {
            return fluid.method_15791(class_3486.field_15517);
        }
        return false;
    }

    @Override
    public float method_6144(class_2338 pos, class_4538 world) {
        // Positions holding a fluid from that tag get cost 10.0 for pathing; all others use
        // super's value.
        return world.method_8316(pos).method_15767(class_3486.field_15517) ? 10.0F : super.method_6144(pos, world);
    }

    public boolean method_6094() {
        return true;
    }

    public boolean method_6121(class_1297 target) {
        float f = getAttackDamage();
        // With the default 5.0, damage is 2.5 plus nextInt(5), so 2.5 to 6.5; below 1.0 the value
        // is used as is, which keeps nextInt away from a zero bound it would reject.
        float f1 = (int) f > 0 ? f / 2.0F + this.field_5974.nextInt((int) f) : f;
        boolean hurt = target.method_5643(class_1282.method_5511(this), f1);
        if (hurt) {
            double d2;
            if (target instanceof class_1309) {
                class_1309 livingentity = (class_1309) target;
                d2 = livingentity.method_26825(class_5134.field_23718);
            } else {
                d2 = 0.0D;
            }

            // Lift is 0.4 times (1 minus the target's field_23718), never below zero: 0.9 gives
            // 0.04, and non-living targets get the full 0.4.
            double d1 = Math.max(0.0D, 1.0D - d2);
            target.method_18799(target.method_18798().method_1031(0.0D, 0.4F * d1, 0.0D));
            this.method_5723(this, target);
        }


        return hurt;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Runs every tick on both sides, so timers set by status bytes count down wherever they
        // were set.
        if (layDownTick > 0) {
            layDownTick--;
        }
        if (sniffingTick > 0) {
            sniffingTick = sniffingTick - 1;
        }
        // Checked after the decrement, so when sniffingTick reaches 1 the count drops once before
        // the timer settles at 0.
        if (numberOfSniffs > 0 && sniffingTick == 1) {
            numberOfSniffs = numberOfSniffs - 1;
        }

        // Dig particles in front of the head while digging
        if (layDownTick < 100 && layDownTick > 50) {
            class_243 vec3 = this.method_5828(1.0F);
            double p = 1.5D;
            if (this.method_5618() < 0) {
                p = 0.5D;
            }
            double d2 = this.method_23317() + vec3.field_1352 * p;
            double d4 = this.method_23321() + vec3.field_1350 * p;
            int i = class_3532.method_15357(this.method_23317());
            int j = class_3532.method_15357(this.method_23318() - 0.2F);
            int k = class_3532.method_15357(this.method_23321());
            class_2338 pos = new class_2338(i, j, k);
            // Samples the block just under the feet and, if it is air, the one below it; with both
            // air no particles appear.
            class_2680 blockstate = this.field_6002.method_8320(pos);
            if (blockstate.method_26215()) {
                blockstate = this.field_6002.method_8320(pos.method_10087(1));
            }
            if (!blockstate.method_26215()) {
                for (int r = 0; r < 5; ++r) {
                    this.field_6002.method_8406(
                            new class_2388(class_2398.field_11217, blockstate), d2 + (this.field_5974.nextFloat() - 0.5D) * this.method_17681(), this.method_23318() + 0.1D, d4 + (this.field_5974.nextFloat() - 0.5D) * this.method_17681(), 4.0D * (this.field_5974.nextFloat() - 0.5D), 0.5D, (this.field_5974.nextFloat() - 0.5D) * 4.0D);

                }
            }
        }


        if (layDownTick < 90 && layDownTick > 0) {
            if (this.field_6002.method_8608()) {
            }
        }
        // Server only, for values 84 down to 81, so a dig counting down normally plays four sounds
        // and drops four independently chosen items.
        if (!field_6002.field_9236 && this.method_5805() && layDownTick < 85 && layDownTick > 80) {
            this.method_5783(class_3417.field_21877, 1.0F, (field_5974.nextFloat() - field_5974.nextFloat()) * 0.2F + 1.0F);
            int randomItem = field_5974.nextInt(SEARCH_ITEMS.method_8105().length);
            this.method_5706(SEARCH_ITEMS.method_8105()[randomItem].method_7909());
        }

    }

    @Override
    public void method_5711(byte pId) {
        // 4: start digging, 5: start sniffing
        if (pId == 4) {
            this.layDownTick = 140;
            plantTime = field_6012 + plantTimeFrequency;
        } else if (pId == 5) {
            // Byte 5 starts a sniff with its own random count, rolled independently from the
            // sender's.
            this.sniffingTick = 10.0F;
            numberOfSniffs = field_5974.nextInt(3) + 1;
        } else {
            super.method_5711(pId);
        }
    }


    protected boolean isValidTarget(class_4538 level, class_2338 pos) {
        // Matches any of fifteen block types, or class_2246.field_9995 when the block above passes
        // method_26171; since && binds tighter than ||, that extra test applies only to
        // field_9995.
        return level.method_8320(pos).method_27852(class_2246.field_10583) || level.method_8320(pos).method_27852(class_2246.field_10182) ||
                level.method_8320(pos).method_27852(class_2246.field_10449) || level.method_8320(pos).method_27852(class_2246.field_10086) || level.method_8320(pos).method_27852(class_2246.field_10226) ||
                level.method_8320(pos).method_27852(class_2246.field_10573) || level.method_8320(pos).method_27852(class_2246.field_10270) || level.method_8320(pos).method_27852(class_2246.field_10048) ||
                level.method_8320(pos).method_27852(class_2246.field_10156) || level.method_8320(pos).method_27852(class_2246.field_10315) || level.method_8320(pos).method_27852(class_2246.field_10554) ||
                level.method_8320(pos).method_27852(class_2246.field_10548) || level.method_8320(pos).method_27852(class_2246.field_10378) || level.method_8320(pos).method_27852(class_2246.field_10003) ||
                level.method_8320(pos).method_27852(class_2246.field_10430)
                || level.method_8320(pos).method_27852(class_2246.field_9995) && level.method_8320(pos.method_10084()).method_26171(level, pos, class_10.field_50);


    }

    // Searches outward from the mob's position for a diggable block
    @Nullable
    protected class_2338 findNearestBlock() {
        int horizontalRange = 8;
        int verticalRange = 2;
        class_2338 blockpos = method_24515();
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        // Steps go 0, 1, -1, 2, -2, so vertical offsets run -1, 0, -2, 1, -3 around the mob's
        // block.
        for (int i1 = 0; i1 <= verticalRange; i1 = i1 > 0 ? -i1 : 1 - i1) {
            // Square rings of radius 0 to 7; radius 0 is the centre block alone and radius 1 the
            // eight blocks around it.
            for (int j1 = 0; j1 < horizontalRange; ++j1) {
                for (int k1 = 0; k1 <= j1; k1 = k1 > 0 ? -k1 : 1 - k1) {
                    // Inner columns visit only the ring's two edge rows, l1 = j1 and -j1; the two
                    // outer columns sweep the whole edge.
                    for (int l1 = k1 < j1 && k1 > -j1 ? j1 : 0; l1 <= j1; l1 = l1 > 0 ? -l1 : 1 - l1) {
                        mutablePos.method_25504(blockpos, k1, i1 - 1, l1);
                        // The first match in that order is returned; a fresh mutable position per
                        // call keeps the stored result from being changed by later scans.
                        if (this.method_18407(mutablePos) && this.isValidTarget(this.field_6002, mutablePos)) {
                            return mutablePos;

                        }
                    }
                }
            }
        }
        return null;
    }

    protected void moveMobToBlock(class_2338 blockPos) {
        // Aims at the top centre of the block, half a block in and one above, at speed 1.5.
        this.method_5942().method_6337((float) blockPos.method_10263() + 0.5D, blockPos.method_10264() + 1, (float) blockPos.method_10260() + 0.5D, 1.5D);
    }


    @Override
    public void method_5773() {
        super.method_5773();

        // Rescans on tick counts divisible by 200, which may set targetPos back to null.
        if (field_6012 % 200 == 0) {
            targetPos = findNearestBlock();

        }
        // Digging needs a target within 32 by method_19771, the dig gap passed and no dig running.
        if (targetPos != null && targetPos.method_19771(this.method_24515(), 32.0D) && field_6012 > plantTime && layDownTick == 0) {
            // Within 4 and with navigation finished, the dig starts here and byte 4 tells the
            // other side; otherwise the mob keeps pathing to the block.
            if (targetPos.method_19771(this.method_24515(), 4.0D) && this.field_6189.method_6357()) {
                plantTime = field_6012 + plantTimeFrequency;
                layDownTick = 140;
                this.field_6002.method_8421(this, (byte) 4);
                targetPos = null;

            } else {
                if (layDownTick == 0 && targetPos != null) {
                    moveMobToBlock(targetPos);

                }
            }
        }
        // A 1-in-100 roll each tick starts a sniff and sends byte 5.
        if (this.field_6002.field_9229.nextInt(100) == 0 ) {
            this.sniffingTick = 10.0F;
            numberOfSniffs = field_5974.nextInt(3) + 1;
            this.field_6002.method_8421(this, (byte) 5);

        }


    }


    protected void method_5959() {
        // Priorities run from 1, breeding, up to 10 for looking; the registration order here does
        // not set their order.
        this.field_6201.method_6277(1, new SnifferBreedGoal(this, 1D));
        this.field_6201.method_6277(3, new class_1366(this, 1D, true));
        this.field_6201.method_6277(4, new SnifferTemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.field_6201.method_6277(8, new SnifferRandomStrollGoal(this, 1.0D, 30));
        this.field_6201.method_6277(10, new SnifferLookAtPlayerGoal(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(10, new SnifferRandomLookAroundGoal(this));
        this.field_6201.method_6277(5, new SnifferFollowParentGoal(this, 1.1D));
    }

    public boolean method_6481(class_1799 stack) {
        return this.isFood(stack);
    }

    public boolean isFood(class_1799 stack) {
        return FOOD_ITEMS.method_8093(stack);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        // For method_6109 mobs every interaction goes to super.
        if (this.method_6109()) {
            return super.method_5992(player, hand);
        } else if (itemstack.method_7960() && this.hasSaddle() && !this.method_5782()) {
            this.setSaddle(false);
            this.method_5706(class_1802.field_8175);

        } else if (itemstack.method_7909().equals(class_1802.field_8175) && !this.hasSaddle()) {
            this.setSaddle(true);
            // One saddle is used up unless field_7477 is set on the player.
            if (!player.field_7503.field_7477) {
                itemstack.method_7934(1);

            }
            return class_1269.field_5812;
        } else {
            // Saddled mobs given food mount the player and keep the food; feeding through super
            // happens only without a saddle.
            if (FOOD_ITEMS.method_8093(itemstack) && hasSaddle()) {
                if (!this.field_6002.field_9236) {
                    this.doPlayerRide(player);
                }
                return class_1269.field_5812;

            }


        }
        return super.method_5992(player, hand);
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The offspring is just a new instance of the same entity type.
        return (class_1296) this.method_5864().method_5883(world);
    }

    protected void playJumpSound() {
        this.method_5783(class_3417.field_14831, 0.4F, 1.0F);
    }

    public void method_6154(int strength) {
        // Negative strengths count as 0; 0 gives 0.4, 45 gives 0.6, 89 about 0.796, and 90 or more
        // jumps to 1.0.
        if (strength < 0) {
            strength = 0;
        }
        if (strength >= 90) {
            this.playerJumpPendingScale = 1.0F;
        } else {
            this.playerJumpPendingScale = 0.4F + 0.4F * strength / 90.0F;

        }

    }

    public boolean method_6153() {
        return true;
    }

    public void method_6155(int pJumpPower) {
        // Only plays the jump sound; the power value is not used.
        this.playJumpSound();
    }

    public void method_6156() {
    }

    public boolean method_6474(class_1429 other) {
        // Refuses while the own cooldown runs, with itself or with a non-Sniffer; otherwise both
        // sides must pass method_6479.
        if (this.field_6012 < this.layEgg) {
            return false;

        } else if (other == this) {
            return false;

        } else if (!(other instanceof Sniffer)) {
            return false;

        } else {
            Sniffer mob = (Sniffer) other;
            return this.method_6479() && mob.method_6479();

        }

    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        // Negative method_5618 gives a fixed 0.9 by 0.9 size for every pose.
        return this.method_5618() < 0 ? class_4048.method_18384(0.9f, 0.9f) : super.method_18377(pose);
    }

    @Nullable
    public class_1297 method_5642() {
        return getPrimaryPassenger();

    }

    /**
     * Breed goal that gates on the layEgg cooldown and places an egg block where offspring would
     * appear.
     */
    static class SnifferBreedGoal extends class_1341 {
        private final Sniffer mob;

        SnifferBreedGoal(Sniffer sniffer, double speed) {
            super(sniffer, speed);
            this.mob = sniffer;

        }

        @Override
        public boolean method_6264() {
            // Refuses to start before the cooldown ends, the same gate method_6474 uses.
            if (this.mob.field_6012 < this.mob.layEgg) {
                return false;

            } else {
                return super.method_6264();

            }
        }

        // Places eggs at the sniffer's position instead of spawning a baby
        protected void method_6249() {
            // Credits the goal owner's player first and the partner's only when the owner has
            // none.
            class_3222 serverplayer = this.field_6404.method_6478();
            if (serverplayer == null && this.field_6406.method_6478() != null) {
                serverplayer = this.field_6406.method_6478();

            }


            if (serverplayer != null) {
                serverplayer.method_7281(class_3468.field_15410);
                class_174.field_1190.method_855(serverplayer, this.field_6404, this.field_6406, null);

            }
            // Server side, alive and not method_6109: resets only this mob's cooldown, plays a
            // sound and places an egg block with 1 to 4 eggs at its own position, update flag 3.
            if (!this.field_6405.field_9236 && this.mob.method_5805() && !mob.method_6109()) {
                mob.layEgg = mob.field_6012 + mob.eggLayingFrequency;
                this.field_6405.method_8396(null, this.mob.method_24515(), class_3417.field_14634, class_3419.field_15245, 0.3F, 0.9F + this.field_6405.field_9229.nextFloat() * 0.2F);
                this.field_6405.method_8652(this.mob.method_24515(), Registrations.SNIFFER_EGG_BLOCK.method_9564().method_11657(SnifferEggBlock.EGGS, this.mob.field_5974.nextInt(4) + 1), 3);

            }


            // Both animals get method_6477 whether or not an egg was placed.
            this.field_6404.method_6477();
            this.field_6406.method_6477();
            Random random = this.field_6404.method_6051();
            // Spawns an orb worth 1 to 7 at the first animal when game rule field_19391 is on.
            if (this.field_6405.method_8450().method_8355(class_1928.field_19391)) {
                this.field_6405.method_8649(new class_1303(this.field_6405, this.field_6404.method_23317(), this.field_6404.method_23318(), this.field_6404.method_23321(), random.nextInt(7) + 1));

            }
        }
    }

    static class SnifferPathNavigation extends AxolotlSwimNavigation {

        SnifferPathNavigation(Sniffer sniffer, class_1937 level) {
            super(sniffer, level);

        }

        @Override
        public boolean method_6333(class_2338 pos) {
            return !this.field_6677.method_8320(pos.method_10074()).method_26215();

        }
    }

    /**
     * Move control that in the method_5799 state steers toward the wanted position and adds lift;
     * elsewhere defers to class_1335.
     */
    static class SnifferMoveControl extends class_1335 {
        private final Sniffer mob;

        SnifferMoveControl(Sniffer sniffer) {
            super(sniffer);
            this.mob = sniffer;

        }

        private void updateSpeed() {
            if (this.mob.method_5799()) {
                // Adds 0.005 upward velocity every tick in the method_5799 state, before any
                // steering.
                this.mob.method_18799(this.mob.method_18798().method_1031(0.0D, 0.005D, 0.0D));

            }
        }

        @Override
        public void method_6240() {
            this.updateSpeed();
            if (this.mob.method_5799()) {
                // Steers only with a pending move target while navigation still has a path.
                if (this.field_6374 == class_1335.class_1336.field_6378 && !this.mob.method_5942().method_6357()) {
                    double d0 = this.field_6370 - this.mob.method_23317();
                    double d1 = this.field_6369 - this.mob.method_23318();
                    double d2 = this.field_6367 - this.mob.method_23321();
                    double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                    // Normalises the height difference: 3 up over a distance of 5 gives 0.6.
                    d1 = d1 / d3;
                    float f = (float) (class_3532.method_15349(d2, d0) * (180F / (float) Math.PI)) - 90.0F;
                    // Turns at most 90 degrees per tick toward the target's yaw.
                    this.mob.field_6031 = this.method_6238(this.mob.field_6031, f, 90.0F);
                    this.mob.field_6283 = this.mob.field_6031;
                    float f1 = (float) (this.field_6372 * this.mob.method_26825(class_5134.field_23719));
                    // Speed moves an eighth of the way toward the speed modifier times field_23719
                    // each tick.
                    this.mob.method_6125(class_3532.method_16439(0.125F, this.mob.method_6029(), f1));
                    // Vertical nudge is speed times normalised rise times 0.1: 0.2 and 0.6 add
                    // 0.012.
                    this.mob.method_18799(this.mob.method_18798().method_1031(0.0D, this.mob.method_6029() * d1 * 0.1D, 0.0D));
                } else {
                    super.method_6240();

                }
            } else {
                super.method_6240();

            }
        }
    }

    /**
     * class_1412 navigation whose method_6358 always returns true and that builds its own class_15
     * node processor.
     */
    private static class AxolotlSwimNavigation extends class_1412 {

        AxolotlSwimNavigation(Sniffer mob, class_1937 world) {
            super(mob, world);

        }

        protected boolean method_6358() {
            return true;

        }

        protected class_13 method_6336(int range) {
            // Stores the processor in field_6678 so the navigation and the returned class_13 share
            // the same one.
            this.field_6678 = new class_15();
            return new class_13(this.field_6678, range);

        }

        public boolean method_6333(class_2338 pos) {
            return !this.field_6677.method_8320(pos.method_10074()).method_26215();

        }
    }
}
