/*
 * A rideable, saddleable mob that every 200 ticks scans for a nearby target block, walks to it and
 * then lies down on a 140-tick countdown. During that countdown it throws particles from the block
 * beneath it and drops random search items. Breeding places an egg block rather than relying on
 * the offspring method. The server-side tick in method_5773 sets layDownTick, plantTime and the
 * sniff counters, then sends byte 4 or 5 through method_8421, and method_5711 applies the same
 * state when handed those ids. method_6007 counts those values down each tick. Riders are seated
 * in a six-slot grid and steer through method_6091, with a jump charge stored by method_6154.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.galsato.sniffer.block.SnifferEggBlock;
import com.galsato.sniffer.setup.Registrations;

import java.util.List;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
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
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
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
import net.minecraft.class_3610;
import net.minecraft.class_4050;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5275;
import net.minecraft.class_5712;
import net.minecraft.class_5766;
import net.minecraft.class_5819;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * While layDownTick is non-zero, method_6091 does nothing and method_5773 starts no new search.
 * This is what holds the mob still for the whole 140-tick lie-down.
 */
public class Sniffer extends class_1321 implements class_1316, LerpingModel {

    /**
     * One entry is picked at random and dropped during each of the ticks where layDownTick is 81
     * to 84, so a full lie-down drops up to four items.
     */
    private static final class_1856 SEARCH_ITEMS = class_1856.method_8091(
            class_1802.field_8317,
            class_1802.field_8188,
            class_1802.field_8706,
            class_1802.field_8309
    );

    /**
     * These items serve three purposes: the tempt goal, the method_6481 and isFood check, and the
     * trigger in method_5992 that mounts a player on a saddled mob.
     */
    private static final class_1856 FOOD_ITEMS = class_1856.method_8091(
            class_1802.field_8491,
            class_1802.field_8880,
            class_1802.field_17499,
            class_1802.field_17500,
            class_1802.field_17501,
            class_1802.field_17502,
            class_1802.field_17509,
            class_1802.field_17510,
            class_1802.field_17511,
            class_1802.field_17512,
            class_1802.field_17514,
            class_1802.field_17526,
            class_1802.field_17529,
            class_1802.field_28651,
            class_1802.field_17527,
            class_1802.field_17525,
            class_1802.field_17513
    );

    /**
     * The flag lives in the entity's synced data so both sides can read hasSaddle, and it is
     * defined with a false default in method_5693.
     */
    private static final class_2940<Boolean> SADDLED = class_2945.method_12791(Sniffer.class, class_2943.field_13323);
    /**
     * Taken as a value below the bound, as the array index at method_6007 requires, each of these
     * starts between 12000 and 17999. layEgg is compared against field_6012, and
     * eggLayingFrequency is added to field_6012 after each egg.
     */
    public int eggLayingFrequency = this.field_5974.method_43048(6000) + 12000;
    public int layEgg = this.field_5974.method_43048(6000) + 12000;
    /**
     * numberOfSniffs is set to 1 to 3 and sniffingTick to 10 together, either by the 1-in-100 roll
     * in method_5773 or by id 5 in method_5711.
     */
    public int numberOfSniffs;
    public float sniffingTick;
    /**
     * This is a countdown that starts at 140 and is decremented in method_6007. Its windows drive
     * particles (51 to 99) and item drops (81 to 84).
     */
    public int layDownTick;

    /**
     * plantTimeFrequency is the gap in ticks added to field_6012 to form plantTime each time the
     * mob lies down. No new lie-down can start before field_6012 passes plantTime.
     */
    public int plantTimeFrequency = this.field_5974.method_43048(1) + 4800;
    public int plantTime = this.field_5974.method_43048(1) + 4800;

    /**
     * Set by method_6154 to a value in 0.4 to 1.0, used once by the next jump in method_6091, then
     * reset to 0.
     */
    protected float playerJumpPendingScale;
    protected boolean isJumping;
    /**
     * This is the same map instance every time, handed out by getModelRotationValues and filled by
     * whoever implements the LerpingModel side.
     */
    private final Map<String, Vector3f> modelRotationValues = Maps.newHashMap();

    /**
     * The method_5941 calls give field_18 a value of 0 and three other class_7 entries -1 before
     * the custom move control replaces field_6207.
     */
    public Sniffer(class_1299<? extends class_1321> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5941(class_7.field_18, 0.0F);
        this.method_5941(class_7.field_14, -1.0F);
        this.method_5941(class_7.field_9, -1.0F);
        this.method_5941(class_7.field_3, -1.0F);
        this.field_6207 = new Sniffer.SnifferMoveControl(this);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(SADDLED, false);
    }

    public boolean hasSaddle() {
        return this.field_6011.method_12789(SADDLED);
    }

    public void setSaddle(boolean saddled) {
        this.field_6011.method_12778(SADDLED, saddled);
    }

    @Override
    public void method_5652(class_2487 CompoundTag) {
        super.method_5652(CompoundTag);
        CompoundTag.method_10556("hasSaddle", this.hasSaddle());
    }

    @Override
    public void method_5749(class_2487 CompoundTag) {
        super.method_5749(CompoundTag);
        if (CompoundTag.method_10573("hasSaddle", 99)) {
            this.setSaddle(CompoundTag.method_10577("hasSaddle"));
        }
    }

    @Override
    protected void method_16078() {
        super.method_16078();
        if (this.hasSaddle()) {
            this.method_5706(class_1802.field_8175);
        }
    }

    @Override
    public Map<String, Vector3f> getModelRotationValues() {
        return this.modelRotationValues;
    }

    public double method_5621() {
        return this.method_18377(this.method_18376()).field_18068 * 1.0;
    }

    /**
     * Up to getMaxPassengers riders are accepted. With the limit of 6, a seventh is refused
     * regardless of what it is.
     */
    protected boolean method_5818(class_1297 passenger) {
        return this.method_5685().size() < this.getMaxPassengers();
    }

    /**
     * This runs only when method_8608 is false. It sets the pose, copies the mob's yaw and pitch
     * onto the player so they face forward, then mounts the player.
     */
    protected void doPlayerRide(class_1657 player) {
        if (!this.field_6002.method_8608()) {
            this.method_18380(class_4050.field_18076);
            player.method_36456(this.method_36454());
            player.method_36457(this.method_36455());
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
    @Override
    public class_1309 method_5642() {
        class_1297 entity = this.method_31483();
        if (entity instanceof class_1309) {
            return (class_1309) entity;
        }
        return null;
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        class_243 vec3 = method_24826(this.method_17681() * class_3532.field_15724, passenger.method_17681(), passenger.method_36454());
        double d = this.method_23317() + vec3.field_1352;
        double e = this.method_23321() + vec3.field_1350;
        class_2338 blockPos = class_2338.method_49637(d, this.method_5829().field_1325, e);
        class_2338 blockPos2 = blockPos.method_10074();
        if (!this.field_6002.method_22351(blockPos2)) {
            List<class_243> list = Lists.newArrayList();
            double f = this.field_6002.method_30347(blockPos);
            if (class_5275.method_27932(f)) {
                list.add(new class_243(d, blockPos.method_10264() + f, e));
            }
            double g = this.field_6002.method_30347(blockPos2);
            if (class_5275.method_27932(g)) {
                list.add(new class_243(d, blockPos2.method_10264() + g, e));
            }
            for (class_4050 pose : passenger.method_24831()) {
                for (class_243 vec32 : list) {
                    if (class_5275.method_33353(this.field_6002, vec32, passenger, pose)) {
                        passenger.method_18380(pose);
                        return vec32;
                    }
                }
            }
        }
        return super.method_24829(passenger);
    }


    /**
     * f is the forward offset and z the sideways one, both relative to the mob. A single rider
     * sits at 0.1 forward and 0.5 to one side. With two or more, list index picks a slot: indices
     * 0 and 1 sit at f 0.1, 2 and 3 at -0.7, and 4 and up at -1.5, with even indices at z -0.5 and
     * odd ones at +0.5. Any class_1429 rider is pushed 0.2 further forward.
     */
    public void method_5865(class_1297 entity) {
        if (this.method_5626(entity)) {
            float f = this.getSinglePassengerXOffset() + 0.1F;
            float z = this.getSinglePassengerXOffset() - 0.5F;
            // The height is method_5621 plus the rider's method_5678, or 0.01 in its place when
            // method_31481 holds.
            float f1 = (float) ((this.method_31481() ? 0.01F : this.method_5621()) + entity.method_5678());
            if (this.method_5685().size() > 1) {
                int i = this.method_5685().indexOf(entity);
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
                if (entity instanceof class_1429) {
                    f += 0.2f;
                }
            }
            // The offset is turned by method_36454 converted from degrees to radians, negated and
            // shifted a quarter turn. This makes the forward and side offsets follow the mob's
            // facing.
            class_243 vec3 = new class_243(f, 0.0, z).method_1024(-this.method_36454() * ((float) Math.PI / 180) - ((float) Math.PI / 2));
            entity.method_5814(this.method_23317() + vec3.field_1352, this.method_23318() + f1, this.method_23321() + vec3.field_1350);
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

    /**
     * This returns true only while method_5799 and method_5782 both hold, and then only for
     * field_15517 fluid. In every other case it returns false.
     */
    public boolean method_26319(class_3610 fluidState) {
        if (this.method_5799() && this.method_5782()) {
            return fluidState.method_15767(class_3486.field_15517);
        }
        return false;
    }

    /**
     * The six attribute values used below are 50, 0.2, 0.9, 5, 1 and 0.5. field_23721 feeds
     * getAttackDamage, field_23719 feeds riding and swim speed, and field_23728 feeds
     * getCustomJump.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 50.0D).method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23718, 0.9D).
                method_26868(class_5134.field_23721, 5.0D).method_26868(class_5134.field_23722, 1.0D).method_26868(class_5134.field_23728, 0.5D);
    }

    private float getAttackDamage() {
        return (float) this.method_26825(class_5134.field_23721);
    }

    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        this.method_5852();
        if (this.method_5816()) {
            this.method_38785();
        } else {
            super.method_5623(heightDifference, onGround, state, landedPosition);
        }
    }

    protected class_1408 method_5965(class_1937 level) {
        return new Sniffer.SnifferPathNavigation(this, level);
    }

    public double getCustomJump() {
        return this.method_26825(class_5134.field_23728);
    }

    public boolean isJumping() {
        return this.isJumping;
    }

    @Override
    public void method_6091(class_243 travelVector) {
        if (this.method_5805() && this.layDownTick == 0) {
            class_1309 livingentity = this.method_5642();
            if (this.method_5782() && livingentity != null) {
                this.method_36456(livingentity.method_36454());
                this.field_5982 = this.method_36454();
                this.method_36457(livingentity.method_36455() * 0.5F);
                this.method_5710(this.method_36454(), this.method_36455());
                this.field_6283 = this.method_36454();
                this.field_6241 = this.field_6283;
                float f = livingentity.field_6212 * 0.5F;
                float f1 = livingentity.field_6250;
                if (f1 <= 0.0F) {
                    f1 *= 0.25F;
                }


                // A stored charge is spent only on the ground and when not already mid-jump.
                // Vertical speed is getCustomJump, which is 0.5 by default, times the charge times
                // method_23313, plus method_37416. A charge of 0.6 therefore gives 0.3 times
                // method_23313 before the addition. With forward input, an extra push of 0.4 times
                // the charge is added along the facing.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.field_5952) {
                    final double d0 = this.getCustomJump() * this.playerJumpPendingScale * this.method_23313();
                    final double d1 = d0 + this.method_37416();
                    final class_243 vec3 = this.method_18798();
                    this.method_18800(vec3.field_1352, d1, vec3.field_1350);
                    this.setIsJumping(true);
                    this.field_6007 = true;
                    if (f1 > 0.0F) {
                        float f2 = class_3532.method_15374(this.method_36454() * ((float) Math.PI / 180F));
                        float f3 = class_3532.method_15362(this.method_36454() * ((float) Math.PI / 180F));
                        this.method_18799(this.method_18798().method_1031(-0.4F * f2 * this.playerJumpPendingScale, 0.0D, 0.4F * f3 * this.playerJumpPendingScale));
                    }

                    this.playerJumpPendingScale = 0.0F;
                }

                // When method_5787 holds, the speed attribute drives travel, reduced to 65% in
                // water. Otherwise a player rider's mob is held at zero velocity.
                if (this.method_5787()) {
                    this.method_6125((float) this.method_26825(class_5134.field_23719) * (this.method_5799() ? 0.65F : 1.0F));
                    super.method_6091(new class_243(f, travelVector.field_1351, f1));
                } else if (livingentity instanceof class_1657) {
                    this.method_18799(class_243.field_1353);
                }

                // Landing clears both the charge and the jumping flag, so the next charge can be
                // used. While jumping in water, 0.1 is added upward each tick.
                if (this.field_5952) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }
                if (this.method_5799() && this.isJumping()) this.method_18799(this.method_18798().method_1031(0.0, 0.1, 0.0));
                this.method_29242(false);
                this.method_36974();
            } else if (this.method_6034() && this.method_5799()) {
                this.method_5724(0.1F, travelVector);
                this.method_5784(class_1313.field_6308, this.method_18798());
                this.method_18799(this.method_18798().method_1021(0.9D));
            } else {
                super.method_6091(travelVector);
            }

        }
    }

    public boolean method_49693() {
        return false;
    }

    @Override
    public float method_6144(class_2338 pos, class_4538 level) {
        // Positions holding field_15517 fluid are scored 10.0 for pathing. Every other position
        // uses super's value.
        return level.method_8316(pos).method_15767(class_3486.field_15517) ? 10.0F : super.method_6144(pos, level);
    }

    public boolean method_6094() {
        return true;
    }

    /**
     * The base is the field_23721 attribute, which is 5 by default. For any value of at least 1,
     * the hit does half of it plus a random whole number below it, so 5 gives 2.5 to 6.5. On a
     * hit, the target is lifted by 0.4 times one minus its field_23718 value, floored at 0. A
     * target with 0.9 rises 0.04, and one with 0 rises 0.4.
     */
    public boolean method_6121(class_1297 target) {
        float f = this.getAttackDamage();
        float f1 = (int) f > 0 ? f / 2.0F + this.field_5974.method_43048((int) f) : f;
        boolean hurt = target.method_5643(target.method_48923().method_48812(this), f1);
        if (hurt) {
            double d2;
            if (target instanceof class_1309 livingentity) {
                d2 = livingentity.method_26825(class_5134.field_23718);
            } else {
                d2 = 0.0D;
            }
            double d1 = Math.max(0.0D, 1.0D - d2);
            target.method_18799(target.method_18798().method_1031(0.0D, 0.4F * d1, 0.0D));
            this.method_5723(this, target);
        }

        return hurt;
    }


    @Override
    public void method_6007() {
        // This runs on both sides. The counters decrement here, and method_5773 and method_5711
        // set them.
        super.method_6007();
        if (this.layDownTick > 0) {
            layDownTick--;
        }
        if (this.sniffingTick > 0) {
            this.sniffingTick -= 1;
        }
        // numberOfSniffs drops only on the tick the countdown reads 1. The countdown stops at 0,
        // so each 10-tick run removes one sniff.
        if (this.numberOfSniffs > 0) {
            if (this.sniffingTick == 1)
                this.numberOfSniffs--;
        }

        // This covers ticks 51 to 99 of the countdown, with five particles per tick. They spawn
        // 1.5 blocks along method_5828, or 0.5 blocks when method_5618 is negative, using the
        // state of the block just under the feet. If method_26215 holds for that block, the block
        // below it is used instead.
        if (this.layDownTick < 100 && layDownTick > 50) {
            class_243 vec3 = this.method_5828(1.0F);
            double p = 1.5;
            if (this.method_5618() < 0) p = 0.5;
            double d2 = this.method_23317() + vec3.field_1352 * p;
            double d4 = this.method_23321() + vec3.field_1350 * p;
            int i = class_3532.method_15357(this.method_23317());
            int j = class_3532.method_15357(this.method_23318() - 0.2F);
            int k = class_3532.method_15357(this.method_23321());
            class_2338 pos = new class_2338(i, j, k);
            class_2680 blockstate = this.field_6002.method_8320(pos);
            if (blockstate.method_26215()) {
                blockstate = this.field_6002.method_8320(pos.method_10087(1));
            }
            if (!blockstate.method_26215()) {
                for (int r = 0; r < 5; r++) {
                    this.field_6002.method_8406(new class_2388(class_2398.field_11217, blockstate), d2 + (this.field_5974.method_43057() - 0.5D) * this.method_17681(), this.method_23318() + 0.1D, d4 + (this.field_5974.method_43057() - 0.5D) * this.method_17681(), 4.0D * (this.field_5974.method_43057() - 0.5D), 0.5D, (this.field_5974.method_43057() - 0.5D) * 4.0D);
                }
            }
        }
        if (this.field_6002.method_8608()) {
            if (this.layDownTick < 90 && layDownTick > 0) {

            }
        }

        // The drops happen only where field_9236 is false. Because layDownTick has already been
        // decremented this tick, the values 84, 83, 82 and 81 each occur once, giving four sound,
        // item and method_32876 events per lie-down.
        if (!this.field_6002.field_9236 && this.method_5805() && this.layDownTick < 85 && this.layDownTick > 80) {
            this.method_5783(class_3417.field_28601, 1.0F, (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1.0F);
            int randomItem = field_5974.method_43048(SEARCH_ITEMS.method_8105().length);
            this.method_5706(SEARCH_ITEMS.method_8105()[randomItem].method_7909());
            this.method_32876(class_5712.field_28738);
        }
    }

    @Override
    public void method_5711(byte id) {
        if (id == 4) {
            this.layDownTick = 140;
            this.plantTime = this.field_6012 + plantTimeFrequency;
        } else if (id == 5) {
            this.sniffingTick = 10;
            this.numberOfSniffs = this.field_5974.method_43048(3) + 1;
        } else {
            super.method_5711(id);
        }
    }

    /**
     * The block at pos matches when it is one of the listed blocks. field_28679 is the one
     * exception: it also requires the block above to pass method_26171 for field_50.
     */
    protected boolean isValidTarget(class_4538 level, class_2338 pos) {
        return level.method_8320(pos).method_27852(class_2246.field_10583) ||
                level.method_8320(pos).method_27852(class_2246.field_10182) ||
                level.method_8320(pos).method_27852(class_2246.field_10449) ||
                level.method_8320(pos).method_27852(class_2246.field_10086) ||
                level.method_8320(pos).method_27852(class_2246.field_10226) ||
                level.method_8320(pos).method_27852(class_2246.field_10573) ||
                level.method_8320(pos).method_27852(class_2246.field_10270) ||
                level.method_8320(pos).method_27852(class_2246.field_10048) ||
                level.method_8320(pos).method_27852(class_2246.field_10156) ||
                level.method_8320(pos).method_27852(class_2246.field_10315) ||
                level.method_8320(pos).method_27852(class_2246.field_10554) ||
                level.method_8320(pos).method_27852(class_2246.field_10548) ||
                level.method_8320(pos).method_27852(class_2246.field_10378) ||
                level.method_8320(pos).method_27852(class_2246.field_10003) ||
                level.method_8320(pos).method_27852(class_2246.field_10430) ||
                level.method_8320(pos).method_27852(class_2246.field_9995) || (
                level.method_8320(pos).method_27852(class_2246.field_28679) && level.method_8320(pos.method_10084()).method_26171(level, pos, class_10.field_50));
    }

    @Nullable
    protected class_2338 findNearestBlock() {
        int horizontalRange = 8;
        int verticalRange = 2;
        class_2338 blockpos = this.method_24515();
        class_2338.class_2339 mutablePos = new class_2338.class_2339();

        // scan outward layer by layer, alternating sides, starting one block below the feet
        for (int k = 0; k <= verticalRange; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < horizontalRange; ++l) {
                for (int i1 = 0; i1 <= l; i1 = i1 > 0 ? -i1 : 1 - i1) {
                    for (int j1 = i1 < l && i1 > -l ? l : 0; j1 <= l; j1 = j1 > 0 ? -j1 : 1 - j1) {
                        mutablePos.method_25504(blockpos, i1, k - 1, j1);
                        if (this.method_18407(mutablePos) && this.isValidTarget(this.field_6002, mutablePos)) {
                            return mutablePos;
                        }
                    }
                }
            }
        }


        return null;
    }

    /**
     * This is set every 200 ticks by findNearestBlock, can be null, and is cleared once the mob
     * lies down at it.
     */
    public class_2338 targetPos;

    protected void moveMobToBlock(class_2338 blockPos) {
        // The path aims at the block's centre and one block above it, at speed 1.5.
        this.method_5942().method_6337((float) blockPos.method_10263() + 0.5D, blockPos.method_10264() + 1, (float) blockPos.method_10260() + 0.5D, 1.5);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6012 % 200 == 0) {
            this.targetPos = this.findNearestBlock();
        }
        if (this.targetPos != null && targetPos.method_19771(this.method_24515(), 32.0) && this.field_6012 > this.plantTime && this.layDownTick == 0) {
            if (targetPos.method_19771(this.method_24515(), 4.0) && this.field_6189.method_6357()) {
                this.plantTime = this.field_6012 + plantTimeFrequency;
                this.layDownTick = 140;
                this.field_6002.method_8421(this, (byte) 4);
                this.targetPos = null;
            } else {
                if (this.layDownTick == 0) {
                    if (this.targetPos != null) {
                        this.moveMobToBlock(this.targetPos);
                    }
                }

            }
        }

        // There is a 1-in-100 chance each tick of a sniff burst of 1 to 3 sniffs, sent as byte 5
        // to mirror it through method_5711.
        if (this.field_6002.field_9229.method_43048(100) == 0) {
            sniffingTick = 10;
            numberOfSniffs = this.field_5974.method_43048(3) + 1;
            this.field_6002.method_8421(this, (byte) 5);
        }
    }


    /**
     * The breed goal has priority 1, the class_1366 goal 3, tempt 4, follow-parent 5, stroll 8,
     * and the look goals share 10.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new Sniffer.SnifferBreedGoal(this, 1.0D));
        this.field_6201.method_6277(3, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(4, new SnifferTemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.field_6201.method_6277(8, new SnifferRandomStrollGoal(this, 1.0D, 30));
        this.field_6201.method_6277(10, new SnifferLookAtPlayerGoal(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(10, new SnifferRandomLookAroundGoal(this));
        this.field_6201.method_6277(5, new SnifferFollowParentGoal(this, 1.1));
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
        if (this.method_6109()) {
            return super.method_5992(player, hand);
        } else if (itemstack.method_7960() && this.hasSaddle() && !this.method_5782()) {
            this.setSaddle(false);
            this.method_5706(class_1802.field_8175);
            this.method_32876(class_5712.field_28738);
        } else if (itemstack.method_7909().equals(class_1802.field_8175) && !this.hasSaddle()) {
            this.setSaddle(true);
            if (!player.method_31549().field_7477) {
                itemstack.method_7934(1);
            }
            return class_1269.field_5812;
        } else if (FOOD_ITEMS.method_8093(itemstack) && this.hasSaddle()) {
            if (!this.field_6002.field_9236) {
                this.doPlayerRide(player);
                return class_1269.field_5812;
            } else {
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {

        return (class_1296) this.method_5864().method_5883(level);
    }

    @Override
    public boolean method_6153() {
        return true;
    }

    @Override
    public void method_6154(int strength) {
        if (strength < 0) {
            strength = 0;
        }
        if (strength >= 90) {
            this.playerJumpPendingScale = 1.0F;
        } else {
            this.playerJumpPendingScale = 0.4F + 0.4F * strength / 90.0F;
        }
    }

    @Override
    public void method_6155(int height) {
        this.playJumpSound();
    }

    @Override
    public void method_6156() {
    }

    protected void playJumpSound() {
        this.method_5783(class_3417.field_14831, 0.4F, 1.0F);
    }

    /**
     * This refuses until field_6012 reaches layEgg, and also refuses itself and any mob that is
     * not a Sniffer. Otherwise both must pass method_6479.
     */
    public boolean method_6474(class_1429 other) {
        if (this.field_6012 < this.layEgg) {
            return false;
        } else if (other == this) {
            return false;
        } else if (!(other instanceof Sniffer)) {
            return false;
        } else {
            Sniffer testMob = (Sniffer) other;
            return this.method_6479() && testMob.method_6479();
        }
    }

    public class_1924 method_48926() {
        return this.method_37908();
    }

    /**
     * This goal cannot start before the owning mob's layEgg tick, and it ends breeding with an egg
     * block instead of offspring.
     */
    static class SnifferBreedGoal extends class_1341 {
        private final Sniffer mob;

        SnifferBreedGoal(Sniffer sniffer, double speedModifier) {
            super(sniffer, speedModifier);
            this.mob = sniffer;
        }

        @Override
        public boolean method_6264() {
            if (this.mob.field_6012 < this.mob.layEgg) {
                return false;
            } else {
                return super.method_6264();
            }
        }

        @Override
        protected void method_6249() {
            class_3222 serverplayer = this.field_6404.method_6478();
            if (serverplayer == null && this.field_6406.method_6478() != null) {
                serverplayer = this.field_6406.method_6478();
            }
            if (serverplayer != null) {
                serverplayer.method_7281(class_3468.field_15410);
                class_174.field_1190.method_855(serverplayer, this.field_6404, this.field_6406, null);
            }
            if (!this.field_6405.field_9236) {
                if (this.mob.method_5805() && !this.mob.method_6109()) {
                    this.mob.layEgg = this.mob.field_6012 + this.mob.eggLayingFrequency;
                    this.field_6405.method_8396(null, this.mob.method_24515(), class_3417.field_14634, class_3419.field_15245, 0.3F, 0.9F + this.field_6405.field_9229.method_43057() * 0.2F);
                    this.field_6405.method_8652(this.mob.method_24515(), Registrations.SNIFFER_EGG_BLOCK.method_9564().method_11657(SnifferEggBlock.EGGS, this.mob.field_5974.method_43048(4) + 1), 3);
                }
            }
            this.field_6404.method_6477();
            this.field_6406.method_6477();
            class_5819 randomsource = this.field_6404.method_6051();
            if (this.field_6405.method_8450().method_8355(class_1928.field_19391)) {
                this.field_6405.method_8649(new class_1303(this.field_6405, this.field_6404.method_23317(), this.field_6404.method_23318(), this.field_6404.method_23321(), randomsource.method_43048(7) + 1));
            }
        }
    }

    static class SnifferPathNavigation extends class_5766 {
        SnifferPathNavigation(Sniffer owner, class_1937 level) {
            super(owner, level);
        }

        /**
         * A position is accepted only when method_26215 does not hold for the block directly under
         * it.
         */
        public boolean method_6333(class_2338 pos) {
            return !this.field_6677.method_8320(pos.method_10074()).method_26215();
        }
    }

    /**
     * In water this adds 0.005 upward each tick and steers toward the wanted position itself. Out
     * of water it falls back to super.
     */
    static class SnifferMoveControl extends class_1335 {
        private final Sniffer mob;

        SnifferMoveControl(Sniffer sniffer) {
            super(sniffer);
            this.mob = sniffer;
        }

        private void updateSpeed() {
            if (this.mob.method_5799()) {
                this.mob.method_18799(this.mob.method_18798().method_1031(0.0D, 0.005D, 0.0D));
            }
        }

        @Override
        public void method_6240() {
            this.updateSpeed();
            if (this.mob.method_5799()) {
                // The direction is normalised so only the vertical part, d1, is kept. The yaw
                // turns toward the target by at most 90 degrees per call. Speed moves 12.5% of the
                // way toward field_6372 times the speed attribute. Vertical speed is set to that
                // speed times d1 times 0.1.
                if (this.field_6374 == class_1335.class_1336.field_6378 && !this.mob.method_5942().method_6357()) {
                    double d0 = this.field_6370 - this.mob.method_23317();
                    double d1 = this.field_6369 - this.mob.method_23318();
                    double d2 = this.field_6367 - this.mob.method_23321();
                    double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                    d1 /= d3;
                    float f = (float) (class_3532.method_15349(d2, d0) * (180F / (float) Math.PI)) - 90.0F;
                    this.mob.method_36456(this.method_6238(this.mob.method_36454(), f, 90.0F));
                    this.mob.field_6283 = this.mob.method_36454();
                    float f1 = (float) (this.field_6372 * this.mob.method_26825(class_5134.field_23719));
                    this.mob.method_6125(class_3532.method_16439(0.125F, this.mob.method_6029(), f1));
                    this.mob.method_18799(this.mob.method_18798().method_1031(0.0D, this.mob.method_6029() * d1 * 0.1D, 0.0D));
                } else {
                    super.method_6240();
                }
            } else {
                super.method_6240();
            }
        }
    }


}
