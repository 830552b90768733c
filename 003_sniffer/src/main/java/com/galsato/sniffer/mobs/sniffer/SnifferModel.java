/*
 * Builds and animates a six-legged creature model: createBodyLayer defines the parts, cuboids and
 * pivots, the constructor binds fields to those parts by name, and method_2819 poses them each
 * frame. Posing is eased, so every target is approached only a fraction of the way from the part's
 * current value. For that reason method_2819 first restores this entity's previous pose from the
 * map held by the sniffer, then blends toward walking, idle or lay-down targets, and finally
 * writes the pose back. method_2828 wraps drawing in a scale and offset chosen by field_3448.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4592;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import org.joml.Vector3f;

/**
 * T must be both a Sniffer and a LerpingModel; the animation reads layDownTick and sniffingTick
 * from it and keeps the whole pose in its getModelRotationValues map between calls.
 */
public class SnifferModel<T extends Sniffer & LerpingModel> extends class_4592<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("sniffer", "sniffer"), "main");
	private final class_630 body;
	private final class_630 head;
	private final class_630 nose;
	private final class_630 rightfrontleg;
	private final class_630 lefthindleg;
	private final class_630 leftmiddleleg;
	private final class_630 leftfrontleg;
	private final class_630 rightmiddleleg;
	private final class_630 righthindleg;
	private final class_630 leftear_r1;
	private final class_630 rightear_r1;

	/**
	 * Each name must match one given in createBodyLayer; nose and both ears are looked up under
	 * head because they were added as its children, not under root.
	 */
	public SnifferModel(class_630 root) {
		this.body = root.method_32086("body");
		this.head = root.method_32086("head");
		this.nose = head.method_32086("nose");
		this.leftear_r1 = head.method_32086("leftear_r1");
		this.rightear_r1 = head.method_32086("rightear_r1");
		this.rightfrontleg = root.method_32086("rightfrontleg");
		this.lefthindleg = root.method_32086("lefthindleg");
		this.leftmiddleleg = root.method_32086("leftmiddleleg");
		this.leftfrontleg = root.method_32086("leftfrontleg");
		this.rightmiddleleg = root.method_32086("rightmiddleleg");
		this.righthindleg = root.method_32086("righthindleg");
	}

	/**
	 * The pivots set here (body 0, 8, 8; head 0, 12, -8; legs at x ±10, y 14) are repeated as the
	 * rest pose in setupInitialAnimationValues and as animation targets in method_2819, so keep
	 * all three in step when moving a part.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();

		// Five cuboids of the same 22 by 13 by 32 size make up the body, differing only in
		// vertical origin (-13, -13, -1, -12, 0), texture offset and dilation (1.0, 1.5, 0, -0.02,
		// 0.5).
		partdefinition.method_32117("body", class_5606.method_32108().method_32101(77, 60).method_32098(-11.0F, -13.0F, -16.0F, 22.0F, 13.0F, 32.0F, new class_5605(1.0F)).method_32101(0, 46).method_32098(-11.0F, -13.0F, -16.0F, 22.0F, 13.0F, 32.0F, new class_5605(1.5F)).method_32101(77, 14).method_32098(-11.0F, -1.0F, -16.0F, 22.0F, 13.0F, 32.0F, new class_5605(0.0F)).method_32101(77, 14).method_32098(-11.0F, -12.0F, -16.0F, 22.0F, 13.0F, 32.0F, new class_5605(-0.02F)).method_32101(0, 0).method_32098(-11.0F, 0.0F, -16.0F, 22.0F, 13.0F, 32.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, 8.0F, 8.0F));

		class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(107, 106).method_32098(-6.5F, -4.0F, -10.0F, 13.0F, 8.0F, 10.0F, new class_5605(0.45F)).method_32101(44, 106).method_32098(-7.0F, 4.0F, -17.45F, 14.0F, 5.0F, 17.0F, new class_5605(0.0F)).method_32101(0, 119).method_32098(-7.0F, 4.4F, -9.5F, 14.0F, 5.0F, 10.0F, new class_5605(0.45F)), class_5603.method_32090(0.0F, 12.0F, -8.0F));

		head.method_32117("nose", class_5606.method_32108().method_32101(7, 99).method_32098(-6.5F, -8.0F, -17.45F, 13.0F, 8.0F, 10.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 0.0F));

		// The ears are mirrored at x ±7 with a small z tilt of ∓0.0436; these tilts are the rest
		// angles that the walking clamps and lay-down targets return to.
		head.method_32117("leftear_r1", class_5606.method_32108().method_32101(43, 129).method_32098(0.0F, -0.25F, -2.5F, 1.0F, 14.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(7.0F, -4.0F, -4.0F, 0.0F, 0.0F, -0.0436F));

		head.method_32117("rightear_r1", class_5606.method_32108().method_32101(58, 129).method_32098(-1.0F, -0.25F, -2.5F, 1.0F, 14.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32091(-7.0F, -4.0F, -4.0F, 0.0F, 0.0F, 0.0436F));

		// Legs are 6 by 11 by 6; right pivots sit at x -10 with the cuboid spanning x 0 to 6, left
		// pivots at x 10 spanning -6 to 0, so each leg extends inward from its pivot. Front,
		// middle and hind pivots sit at z -4, 8 and 20.
		partdefinition.method_32117("rightfrontleg", class_5606.method_32108().method_32101(126, 125).method_32098(0.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 14.0F, -4.0F));

		partdefinition.method_32117("lefthindleg", class_5606.method_32108().method_32101(77, 60).method_32098(-6.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(10.0F, 14.0F, 20.0F));

		partdefinition.method_32117("leftmiddleleg", class_5606.method_32108().method_32101(101, 125).method_32098(-6.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(10.0F, 14.0F, 8.0F));

		partdefinition.method_32117("leftfrontleg", class_5606.method_32108().method_32101(77, 0).method_32098(-6.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(10.0F, 14.0F, -4.0F));

		partdefinition.method_32117("rightmiddleleg", class_5606.method_32108().method_32101(0, 46).method_32098(0.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 14.0F, 8.0F));

		partdefinition.method_32117("righthindleg", class_5606.method_32108().method_32101(0, 0).method_32098(0.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-10.0F, 14.0F, 20.0F));

		// Texture offsets above, such as 126, 125, only fit because the sheet is declared 256 by
		// 256.
		return class_5607.method_32110(meshdefinition, 256, 256);
	}

	@Override
	public void method_2819(T sniffer, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Must run first: every lerp below starts from the part's current values, which have to be
		// this entity's pose from the last call.
		setupInitialAnimationValues(sniffer, netHeadYaw, headPitch);

		// Counts as moving if a speed measure exceeds 1e-7 or any of four current values differs
		// from its previous-tick field.
		boolean moving = sniffer.method_18798().method_37268() > 1.0E-7D
				|| sniffer.method_36455() != sniffer.field_6004
				|| sniffer.method_36454() != sniffer.field_5982
				|| sniffer.field_6014 != sniffer.method_23317()
				|| sniffer.field_5969 != sniffer.method_23321();

		if (!moving) {
			// Idle breathing, only when standing and method_5782 is false. Example: a wave value
			// of 1 gives f1 = 0.05 and f2 = 0.0025 - 0.1 = -0.0975; -1 gives f2 = 0.1025, so the
			// swing is slightly uneven.
			if (sniffer.layDownTick == 0 && !sniffer.method_5782()) {
				float f = ageInTicks * 0.04F;
				float f1 = class_3532.method_15374(f) * 0.05F;
				float f2 = f1 * f1 - 2.0F * f1;

				lerpPart(this.body, f2, 0, 0, 0.05F);
			}
		}

		// The walking pose is used only when layDownTick is exactly 0; any other value, negative
		// included, takes the lay-down branch.
		if(sniffer.layDownTick == 0) {
			// Both angles share one wave, one offset by π so they are in opposite phase; with
			// limbSwingAmount 0 every walking offset below is 0 and targets fall back to the rest
			// pose.
			float angleright = class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.2F * limbSwingAmount;
			float angleleft = class_3532.method_15362(limbSwing * 0.5662F) * 0.2F * limbSwingAmount;

			// Right front and hind legs take the unshifted phase and left front and hind the
			// shifted one, while each middle leg takes the opposite phase of its own side at a
			// quarter of the amplitude (0.05 instead of 0.2).
			lerpPart(this.righthindleg, angleleft, 0, 0, 0.1f);
			lerpPart(this.rightfrontleg, angleleft, 0, 0, 0.1f);

			lerpPart(this.leftfrontleg, angleright, 0, 0, 0.1f);
			lerpPart(this.lefthindleg, angleright, 0, 0, 0.1f);

			lerpPart(this.rightmiddleleg, class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.05F * limbSwingAmount, 0, 0, 0.1f);
			lerpPart(this.leftmiddleleg, class_3532.method_15362(limbSwing * 0.5662F) * 0.05F * limbSwingAmount, 0, 0, 0.1f);

			// Body roll uses amplitude 0.05 when method_5782 is true and 0.2 otherwise.
			lerpPart(this.body, 0, 0, class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * (sniffer.method_5782() ? 0.05f : 0.2F) * limbSwingAmount, 0.1f);
			// Look angles are converted from degrees and halved: netHeadYaw 40 gives a y target of
			// 0.5 × 40 × π/180 ≈ 0.349.
			lerpPart(this.head, 0.5F * headPitch * ((float) Math.PI / 180F), 0.5F * netHeadYaw * ((float) Math.PI / 180F), class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.2F * limbSwingAmount, 0.1f);
			
			// The clamps keep each ear from tilting past its rest angle toward the other side: the
			// right ear's z never drops below 0.0436 and the left ear's never rises above -0.0436.
			lerpPart(this.rightear_r1, 0, 0, Math.max(0.0436f, 0.0436f + class_3532.method_15362(limbSwing * 0.5662F) * 0.4F * limbSwingAmount), 0.1f);
			lerpPart(this.leftear_r1, 0, 0, Math.min(-0.0436f, -0.0436f + class_3532.method_15362(limbSwing * 0.5662F) * 0.4F * limbSwingAmount), 0.1f);

			// The y offsets keep only the negative half of each wave and are 0 otherwise. Example:
			// a product of -0.3 gives a right front target of y 14 + (-0.3 × 12) = 10.4 and z -2 +
			// (-0.3 × 10) = -5.
			float posrightz = class_3532.method_15362(limbSwing * 0.5662F) * 0.6F * limbSwingAmount;
			float posleftz = class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount;
			float posrighty = class_3532.method_15362(limbSwing * 0.5662F) * 0.6F * limbSwingAmount < 0 ? class_3532.method_15362(limbSwing * 0.5662F) * 0.6F * limbSwingAmount : 0;
			float poslefty = class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount < 0 ? class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount : 0;

			// Walking z centres are -2 and 18 for front and hind, 2 units off the -4 and 20 pivots
			// used at rest and lying down; the left middle leg follows the right side's offsets
			// and the right middle leg the left side's.
			lerpPartPos(this.rightfrontleg, -10, 14 + posrighty * 12, -2 +posrightz * 10, 0.1f);
			lerpPartPos(this.righthindleg, -10, 14 + posrighty * 12, 18 + posrightz * 10, 0.1f);

			lerpPartPos(this.leftmiddleleg, 10, 14 + posrighty * 12, 8 + posrightz * 10, 0.1f);
			lerpPartPos(this.leftfrontleg, 10, 14 + poslefty * 12, -2 + posleftz * 10, 0.1f);
			lerpPartPos(this.lefthindleg, 10, 14 + poslefty * 12, 18 + posleftz * 10, 0.1f);
			lerpPartPos(this.rightmiddleleg, -10, 14 + poslefty * 12, 8 + posleftz * 10, 0.1f);

			lerpPartPos(this.body, 0, 8, 8, 0.1f);
			// The head bob runs at twice the stride frequency with amplitude 2.
			lerpPartPos(this.head, 0, 12 + class_3532.method_15362(limbSwing * 0.5662F * 2f + (float) Math.PI) * 2F * limbSwingAmount, -8, 0.1f);

			// Only the nose's second scale component changes: it eases toward 1.4 at rate 0.1
			// while sniffingTick exceeds 5, otherwise back toward 1 at 0.2. Example: from 1.0, one
			// frame toward 1.4 gives 1.04.
			if(sniffer.sniffingTick > 0) {
				if(sniffer.sniffingTick > 5) {
					nose.field_37939 = lerpTo(0.1f, nose.field_37939, 1.4f);
				} else {
					nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1f);
				}
			} else
				nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1f);
		} else {
			// Lying down adds yTranslate 4 to every y target and spreads the legs with z rotations
			// of ±1.57.
			float yTranslate = 4;
			lerpPart(this.rightfrontleg, -0.6f, 0, 1.57f, 0.1f);
			lerpPart(this.rightmiddleleg, 0.1f, 0, 1.57f, 0.1f);
			lerpPart(this.righthindleg, 0.6f, 0, 1.57f, 0.1f);

			lerpPart(this.leftfrontleg, -0.4f, 0, -1.57f, 0.1f);
			lerpPart(this.leftmiddleleg, 0.2f, 0, -1.57f, 0.1f);
			lerpPart(this.lefthindleg, 0.7f, 0, -1.57f, 0.1f);

			lerpPart(this.leftear_r1, 0, 0, -0.0436f, 0.1f);
			lerpPart(this.rightear_r1, 0, 0, 0.0436f, 0.1f);

			// Phases are picked by descending tick: above 100 rests flat, 56 to 100 raises the
			// head, 46 to 55 dips it, and 45 or less (or negative) rests flat again.
			if(sniffer.layDownTick > 100) {
				lerpPart(this.body, 0, 0, 0, 0.1f);
				lerpPart(this.head, 0, 0, 0, 0.1f);

				lerpPartPos(this.head, 0, 12 + yTranslate, -8, 0.1f);
				nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1f);
			} else if(sniffer.layDownTick > 55) {
				lerpPart(this.body, 0.1f, 0, 0, 0.1f);
				// Head pitch eases toward 0.7 with a small ageInTicks wobble of at most ±0.075,
				// and head y toward 18.
				lerpPart(this.head, 0.7f + class_3532.method_15374(ageInTicks * 0.5f) * 0.075f, 0, 0, 0.1f);

				lerpPartPos(this.head, 0, 14 + yTranslate, -8, 0.1f);

				// The nose stretches only for ticks 56 to 64 of this phase.
				if(sniffer.layDownTick < 65) {
					nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1.4f);
				} else {
					nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1f);
				}
			} else if(sniffer.layDownTick > 45) {
				// Body and head tilt to -0.1 and the head target is y 12, 4 units above this
				// branch's other head targets of 16 and 18.
				lerpPart(this.body, -0.1f, 0, 0, 0.1f);
				lerpPart(this.head, -0.1f, 0, 0, 0.1f);

				lerpPartPos(this.head, 0, 8 + yTranslate, -8, 0.1f);
				nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1f);
			} else {
				lerpPart(this.body, 0, 0, 0, 0.1f);
				lerpPart(this.head, 0, 0, 0, 0.1f);

				lerpPartPos(this.head, 0, 12 + yTranslate, -8, 0.1f);
				nose.field_37939 = lerpTo(0.2f, nose.field_37939, 1f);
			}

			lerpPartPos(this.leftfrontleg, 10, 14 + yTranslate, -4, 0.1f);
			lerpPartPos(this.rightfrontleg, -10, 14 + yTranslate, -4, 0.1f);
			lerpPartPos(this.lefthindleg, 10, 14 + yTranslate, 20, 0.1f);
			lerpPartPos(this.righthindleg, -10, 14 + yTranslate, 20, 0.1f);
			lerpPartPos(this.rightmiddleleg, -10, 14 + yTranslate, 8, 0.1f);
			lerpPartPos(this.leftmiddleleg, 10, 14 + yTranslate, 8, 0.1f);

			lerpPartPos(this.body, 0, 8 + yTranslate, 8, 0.1f);
		}

		// Must run last, so the next call's restore sees this frame's eased pose rather than the
		// defaults.
		saveAnimationValues(sniffer);
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The offset and scale are pushed before drawing and popped after, so they do not carry
		// over to whatever is drawn next with the same stack.
		poseStack.method_22903();
		if (this.field_3448) {
			poseStack.method_22904(0.0D, 0.25D, 0.2D);
			poseStack.method_22905(0.85F, 0.85F, 0.85F);
		} else {
			poseStack.method_22904(0.0D, -0.08D, 0.0D);
			poseStack.method_22905(1.05f, 1.05f, 1.05f);
		}

		super.method_2828(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.method_22909();
	}

	@Override
	protected Iterable<class_630> method_22946() {
		// Nothing is drawn from this list; every part goes in the other one.
		return ImmutableList.of();
	}

	@Override
	protected Iterable<class_630> method_22948() {
		// Nose and ears are absent here because they are children of head and are reached through
		// it.
		return ImmutableList.of(this.head, this.body, this.rightfrontleg, this.leftfrontleg, this.rightmiddleleg, this.leftmiddleleg, this.righthindleg, this.lefthindleg);
	}

	/**
	 * Writes 23 entries: 11 rotations, 11 positions (keys ending in p) and the nose scale. Every
	 * key must match what setupInitialAnimationValues reads back.
	 */
	private void saveAnimationValues(T sniffer) {
		Map<String, Vector3f> modelRotationValues = sniffer.getModelRotationValues();
		modelRotationValues.put("body", this.getRotationVector(this.body));
		modelRotationValues.put("head", this.getRotationVector(this.head));
		modelRotationValues.put("left_ear", this.getRotationVector(this.leftear_r1));
		modelRotationValues.put("right_ear", this.getRotationVector(this.rightear_r1));
		modelRotationValues.put("right_hind_leg", this.getRotationVector(this.righthindleg));
		modelRotationValues.put("left_hind_leg", this.getRotationVector(this.lefthindleg));
		modelRotationValues.put("right_front_leg", this.getRotationVector(this.rightfrontleg));
		modelRotationValues.put("left_front_leg", this.getRotationVector(this.leftfrontleg));
		modelRotationValues.put("right_middle_leg", this.getRotationVector(this.rightmiddleleg));
		modelRotationValues.put("left_middle_leg", this.getRotationVector(this.leftmiddleleg));
		modelRotationValues.put("nose", this.getRotationVector(this.nose));

		modelRotationValues.put("bodyp", this.getPositionVector(this.body));
		modelRotationValues.put("headp", this.getPositionVector(this.head));
		modelRotationValues.put("left_earp", this.getPositionVector(this.leftear_r1));
		modelRotationValues.put("right_earp", this.getPositionVector(this.rightear_r1));
		modelRotationValues.put("right_hind_legp", this.getPositionVector(this.righthindleg));
		modelRotationValues.put("left_hind_legp", this.getPositionVector(this.lefthindleg));
		modelRotationValues.put("right_front_legp", this.getPositionVector(this.rightfrontleg));
		modelRotationValues.put("left_front_legp", this.getPositionVector(this.leftfrontleg));
		modelRotationValues.put("right_middle_legp", this.getPositionVector(this.rightmiddleleg));
		modelRotationValues.put("left_middle_legp", this.getPositionVector(this.leftmiddleleg));
		modelRotationValues.put("nosep", this.getPositionVector(this.nose));

		modelRotationValues.put("nose_scale", this.getScaleVector(this.nose));
	}

	/**
	 * An empty map means no pose has been saved yet, so parts get the rest pose matching
	 * createBodyLayer; a non-empty map is expected to hold every key written by
	 * saveAnimationValues, since each get result is dereferenced.
	 */
	private void setupInitialAnimationValues(T sniffer, float netHeadYaw, float headPitch) {
		Map<String, Vector3f> modelRotationValues = sniffer.getModelRotationValues();
		if (modelRotationValues.isEmpty()) {
			this.body.method_33425(0, 0, 0);
			this.head.method_33425(0, 0, 0);
			this.lefthindleg.method_33425(0, 0, 0);
			this.righthindleg.method_33425(0, 0, 0);
			this.leftfrontleg.method_33425(0, 0, 0);
			this.rightfrontleg.method_33425(0, 0, 0);
			this.rightmiddleleg.method_33425(0, 0, 0);
			this.leftmiddleleg.method_33425(0, 0, 0);
			this.leftear_r1.method_33425(0, 0, -0.0436f);
			this.rightear_r1.method_33425(0, 0, 0.0436f);
			this.nose.method_33425(0, 0, 0);

			this.body.method_2851(0, 8, 8);
			this.head.method_2851(0, 12, -8);
			this.leftfrontleg.method_2851(10, 14, -4);
			this.rightfrontleg.method_2851(-10, 14, -4);
			this.lefthindleg.method_2851(10, 14, 20);
			this.righthindleg.method_2851(-10, 14, 20);
			this.rightmiddleleg.method_2851(-10, 14, 8);
			this.leftmiddleleg.method_2851(10, 14, 8);
			this.leftear_r1.method_2851(7, -4, -4);
			this.rightear_r1.method_2851(-7, -4, -4);
			this.nose.method_2851(0, 4, 0);
			// Nose scale starts at 1 on all three axes, the value the animation eases back to when
			// not sniffing.
			this.nose.field_37938 = 1;
			this.nose.field_37939 = 1;
			this.nose.field_37940 = 1;
		} else {
			this.setRotationFromVector(this.body, modelRotationValues.get("body"));
			this.setRotationFromVector(this.head, modelRotationValues.get("head"));
			this.setRotationFromVector(this.lefthindleg, modelRotationValues.get("left_hind_leg"));
			this.setRotationFromVector(this.righthindleg, modelRotationValues.get("right_hind_leg"));
			this.setRotationFromVector(this.leftfrontleg, modelRotationValues.get("left_front_leg"));
			this.setRotationFromVector(this.rightfrontleg, modelRotationValues.get("right_front_leg"));
			this.setRotationFromVector(this.rightmiddleleg, modelRotationValues.get("right_middle_leg"));
			this.setRotationFromVector(this.leftmiddleleg, modelRotationValues.get("left_middle_leg"));
			this.setRotationFromVector(this.leftear_r1, modelRotationValues.get("left_ear"));
			this.setRotationFromVector(this.rightear_r1, modelRotationValues.get("right_ear"));
			this.setRotationFromVector(this.nose, modelRotationValues.get("nose"));

			this.setPositionFromVector(this.body, modelRotationValues.get("bodyp"));
			this.setPositionFromVector(this.head, modelRotationValues.get("headp"));
			this.setPositionFromVector(this.lefthindleg, modelRotationValues.get("left_hind_legp"));
			this.setPositionFromVector(this.righthindleg, modelRotationValues.get("right_hind_legp"));
			this.setPositionFromVector(this.leftfrontleg, modelRotationValues.get("left_front_legp"));
			this.setPositionFromVector(this.rightfrontleg, modelRotationValues.get("right_front_legp"));
			this.setPositionFromVector(this.rightmiddleleg, modelRotationValues.get("right_middle_legp"));
			this.setPositionFromVector(this.leftmiddleleg, modelRotationValues.get("left_middle_legp"));
			this.setPositionFromVector(this.leftear_r1, modelRotationValues.get("left_earp"));
			this.setPositionFromVector(this.rightear_r1, modelRotationValues.get("right_earp"));
			this.setPositionFromVector(this.nose, modelRotationValues.get("nosep"));

			this.setScaleFromVector(this.nose, modelRotationValues.get("nose_scale"));
		}
	}

	private Vector3f getPositionVector(class_630 modelPart) {
		// Component order x, y, z here must match setPositionFromVector so a saved pose restores
		// unchanged.
		return new Vector3f(modelPart.field_3657, modelPart.field_3656, modelPart.field_3655);
	}

	private void setPositionFromVector(class_630 modelPart, Vector3f vector) {
		modelPart.method_2851(vector.x(), vector.y(), vector.z());
	}

	private void lerpPartPos(class_630 part, float x, float y, float z, float f) {
		// Eases all three position components by the same fraction f toward the given target.
		part.method_2851(lerpTo(f, part.field_3657, x), lerpTo(f, part.field_3656, y), lerpTo(f, part.field_3655, z));
	}

	private Vector3f getRotationVector(class_630 modelPart) {
		return new Vector3f(modelPart.field_3654, modelPart.field_3675, modelPart.field_3674);
	}

	private void setRotationFromVector(class_630 modelPart, Vector3f vector) {
		modelPart.method_33425(vector.x(), vector.y(), vector.z());
	}

	private float lerpTo(float delta, float start, float end) {
		// Returns start moved the fraction delta of the way to end. Example: delta 0.1 from 0
		// toward 10 gives 1, then 1.9 on the next call, so targets are approached without being
		// reached in one step.
		return class_3532.method_17821(delta, start, end);
	}

	private void lerpPart(class_630 part, float xrot, float yrot, float zrot, float f) {
		// Eases all three rotation angles by the same fraction f; this is why the restored pose
		// matters, since the result depends on the part's values before the call.
		part.method_33425(lerpTo(f, part.field_3654, xrot), lerpTo(f, part.field_3675, yrot), lerpTo(f, part.field_3674, zrot));
	}

	private Vector3f getScaleVector(class_630 modelPart) {
		// Order must match setScaleFromVector; the nose's stretch is kept in the y component.
		return new Vector3f(modelPart.field_37938, modelPart.field_37939, modelPart.field_37940);
	}

	private void setScaleFromVector(class_630 modelPart, Vector3f vector) {
		modelPart.field_37938 = vector.x();
		modelPart.field_37939 = vector.y();
		modelPart.field_37940 = vector.z();
	}

	private void lerpPartScale(class_630 part, float x, float y, float z, float f) {
		part.field_37938 = lerpTo(f, part.field_37938, x);
		part.field_37939 = lerpTo(f, part.field_37939, y);
		part.field_37940 = lerpTo(f, part.field_37940, z);
	}
}
