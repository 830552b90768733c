// Stand-in for Minecraft 1.16.5 Entity (intermediary class_1297): position, movement with block collisions, falling, riding and NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.Nullable;

public abstract class class_1297 {
	protected final Random field_5974 = new Random();
	public class_1937 field_6002;
	protected final class_2945 field_6011;
	private final class_1299<?> type;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;
	private double x;
	private double y;
	private double z;
	public double field_6014;
	public double field_6036;
	public double field_5969;
	public float field_6031;
	public float field_5965;
	public float field_5982;
	public float field_6004;
	private class_243 velocity = class_243.field_1353;
	public boolean field_5952;
	public boolean field_5976;
	public boolean field_5988;
	public boolean field_6007;
	public int field_6012;
	public float field_6017;
	protected boolean field_5957;
	private boolean sneaking;
	private class_4050 pose = class_4050.field_18076;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.field_6002 = world;
		this.field_6011 = new class_2945(this);
		this.method_5693();
	}

	protected abstract void method_5693();

	protected abstract void method_5749(class_2487 tag);

	protected abstract void method_5652(class_2487 tag);

	public class_2487 method_5647(class_2487 tag) {
		this.method_5652(tag);
		return tag;
	}

	public void method_5651(class_2487 tag) {
		this.method_5749(tag);
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public void method_5773() {
		this.method_5670();
	}

	public void method_5670() {
		this.field_6014 = x;
		this.field_6036 = y;
		this.field_5969 = z;
		this.field_5982 = field_6031;
		this.field_6004 = field_5965;
		this.field_6012++;
		this.field_5957 = touchesWater(method_5829().method_1009(0.0D, 0.001D, 0.0D));
		if (this.field_5957) {
			this.field_6017 = 0.0F;
		}
	}

	private boolean touchesWater(class_238 box) {
		for (class_2338 pos : blocksIn(box)) {
			if (field_6002.method_8316(pos).method_15767(class_3486.field_15517)) {
				return true;
			}
		}
		return false;
	}

	private static List<class_2338> blocksIn(class_238 box) {
		List<class_2338> list = new ArrayList<>();
		for (int i = class_3532.method_15357(box.field_1323); i < Math.ceil(box.field_1320); i++) {
			for (int j = class_3532.method_15357(box.field_1322); j < Math.ceil(box.field_1325); j++) {
				for (int k = class_3532.method_15357(box.field_1321); k < Math.ceil(box.field_1324); k++) {
					list.add(new class_2338(i, j, k));
				}
			}
		}
		return list;
	}

	/** Whether this entity stands on the block when it moves; fluids it can walk on hold it up from above. */
	protected boolean collidesWith(class_2338 pos, class_2680 state, class_238 box) {
		return state.method_26212(field_6002, pos) || (box.field_1322 >= pos.method_10264() + 1 - 1.0E-7D && !state.method_26227().method_15769()
				&& this instanceof class_1309 && ((class_1309) this).method_26319(state.method_26227().method_15772()));
	}

	private double clip(class_238 box, int axis, double distance) {
		if (distance == 0.0D) {
			return 0.0D;
		}
		class_238 swept = box.method_989(axis == 0 ? distance : 0, axis == 1 ? distance : 0, axis == 2 ? distance : 0);
		class_238 region = new class_238(Math.min(box.field_1323, swept.field_1323), Math.min(box.field_1322, swept.field_1322), Math.min(box.field_1321, swept.field_1321),
				Math.max(box.field_1320, swept.field_1320), Math.max(box.field_1325, swept.field_1325), Math.max(box.field_1324, swept.field_1324));
		for (class_2338 pos : blocksIn(region)) {
			// Each block that collides is treated as a whole unit cube, whereas Minecraft uses
			// each block's collision shape.
			class_238 block = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
			if (block.method_994(box) || !collidesWith(pos, field_6002.method_8320(pos), box)) {
				continue;
			}
			double low = axis == 0 ? block.field_1323 - box.field_1320 : axis == 1 ? block.field_1322 - box.field_1325 : block.field_1321 - box.field_1324;
			double high = axis == 0 ? block.field_1320 - box.field_1323 : axis == 1 ? block.field_1325 - box.field_1322 : block.field_1324 - box.field_1321;
			if (distance > 0 && low >= -1.0E-7D) {
				distance = Math.min(distance, Math.max(0.0D, low));
			} else if (distance < 0 && high <= 1.0E-7D) {
				distance = Math.max(distance, Math.min(0.0D, high));
			}
		}
		return distance;
	}

	public void method_5784(class_1313 type, class_243 movement) {
		class_238 box = method_5829();
		// The movement type is ignored, and there is no step-up. Minecraft lifts an entity over a
		// low ledge by its step height; here the ledge stops it.
		double dy = clip(box, 1, movement.field_1351);
		box = box.method_989(0, dy, 0);
		double dx = clip(box, 0, movement.field_1352);
		box = box.method_989(dx, 0, 0);
		double dz = clip(box, 2, movement.field_1350);
		this.method_5814(x + dx, y + dy, z + dz);
		this.field_5976 = dx != movement.field_1352 || dz != movement.field_1350;
		this.field_5952 = dy != movement.field_1351 && movement.field_1351 < 0.0D;
		class_2338 landing = this.method_23314();
		class_2680 landed = field_6002.method_8320(landing);
		this.method_5623(dy, this.field_5952, landed, landing);
		// Minecraft hands a blocked vertical move to the landed block, which is how slime bounces.
		// Here the vertical velocity is simply set to zero.
		this.velocity = new class_243(dx != movement.field_1352 ? 0.0D : velocity.field_1352, dy != movement.field_1351 ? 0.0D : velocity.field_1351,
				dz != movement.field_1350 ? 0.0D : velocity.field_1350);
		if (this.field_5952 && (dx != 0.0D || dz != 0.0D) && !this.method_21749()) {
			landed.method_26204().method_9591(field_6002, landing, this);
		}
	}

	/** getLandingPos: the block under the entity's feet. */
	public class_2338 method_23314() {
		// Minecraft takes the block one lower when this one is air and the one below is a fence,
		// wall or gate; this stub does not.
		return new class_2338(x, y - 0.2D, z);
	}

	protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
		if (onGround) {
			if (this.field_6017 > 0.0F) {
				landedState.method_26204().method_9554(field_6002, landedPosition, this, this.field_6017);
			}
			this.field_6017 = 0.0F;
		} else if (heightDifference < 0.0D) {
			this.field_6017 -= (float) heightDifference;
		}
	}

	public boolean method_5747(float fallDistance, float damageMultiplier) {
		return false;
	}

	/** checkBlockCollision: the stand-in's blocks do nothing when an entity is inside them. */
	protected void method_5852() {
	}

	public boolean method_21749() {
		return false;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Fixed at 1.0, unlike Minecraft, where the block underfoot can lower it, as honey does.
	 */
	public float method_23313() {
		return 1.0F;
	}

	public boolean method_5799() {
		return field_5957;
	}

	public boolean method_5816() {
		return field_5957;
	}

	public boolean method_5675() {
		return true;
	}

	public boolean method_5788() {
		return false;
	}

	public void method_5724(float speed, class_243 movementInput) {
		double length = movementInput.method_1033();
		// Minecraft skips input whose squared length is under 1e-7, that is a length under about
		// 3.2e-4. This stub skips only a length under 1e-7.
		if (length < 1.0E-7D) {
			return;
		}
		class_243 input = (length > 1.0D ? movementInput.method_1021(1.0D / length) : movementInput).method_1021(speed);
		float sin = class_3532.method_15374(field_6031 * ((float) Math.PI / 180F));
		float cos = class_3532.method_15362(field_6031 * ((float) Math.PI / 180F));
		this.method_18799(velocity.method_1031(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin));
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.method_18799(new class_243(x, y, z));
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23320() {
		return y + method_18377(pose).field_18068 * 0.85F;
	}

	public class_2338 method_24515() {
		return new class_2338(x, y, z);
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.method_5814(x, y, z);
		this.field_6014 = x;
		this.field_6036 = y;
		this.field_5969 = z;
		this.field_6031 = yaw;
		this.field_5965 = pitch;
		this.field_5982 = yaw;
		this.field_6004 = pitch;
	}

	protected void method_5710(float yaw, float pitch) {
		this.field_6031 = yaw % 360.0F;
		this.field_5965 = pitch % 360.0F;
	}

	public class_243 method_5828(float tickDelta) {
		float yaw = field_6031 * ((float) Math.PI / 180F);
		float pitch = field_5965 * ((float) Math.PI / 180F);
		// tickDelta is ignored. Minecraft blends the last and current angles by it; this uses the
		// current ones.
		return new class_243(-class_3532.method_15374(yaw) * class_3532.method_15362(pitch), -class_3532.method_15374(pitch), class_3532.method_15362(yaw) * class_3532.method_15362(pitch));
	}

	public class_4048 method_18377(class_4050 pose) {
		return type.method_18386();
	}

	public class_4050 method_18376() {
		return pose;
	}

	public void method_18380(class_4050 pose) {
		this.pose = pose;
	}

	public float method_17681() {
		return method_18377(pose).field_18067;
	}

	public float method_17682() {
		return method_18377(pose).field_18068;
	}

	public class_238 method_5829() {
		float half = method_17681() / 2.0F;
		return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
	}

	public double method_5858(class_1297 entity) {
		return method_5649(entity.x, entity.y, entity.z);
	}

	public double method_5649(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean method_5805() {
		return !field_5988;
	}

	public void method_5650() {
		this.field_5988 = true;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	/** dealDamage: the stand-in has no enchantments to apply after a hit. */
	protected void method_5723(class_1309 attacker, class_1297 target) {
	}

	public void method_5711(byte status) {
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// Minecraft plays at the exact coordinates in the entity's own sound category and skips
		// silent entities. This plays at the block position with one fixed category.
		field_6002.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
	}

	@Nullable
	public class_1542 method_5706(class_1935 item) {
		// Minecraft returns null for an empty stack or on the client, and gives the item a pickup
		// delay. This always spawns the item and returns it.
		class_1542 entity = new class_1542(field_6002, x, y, z, new class_1799(item));
		field_6002.method_8649(entity);
		return entity;
	}

	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	public boolean method_5787() {
		return !field_6002.field_9236;
	}

	public List<class_1297> method_5685() {
		return Collections.unmodifiableList(passengers);
	}

	public boolean method_5782() {
		return !passengers.isEmpty();
	}

	public boolean method_5626(class_1297 passenger) {
		return passengers.contains(passenger);
	}

	@Nullable
	public class_1297 method_5642() {
		return null;
	}

	@Nullable
	public class_1297 method_5854() {
		return vehicle;
	}

	public boolean method_5765() {
		return vehicle != null;
	}

	protected boolean method_5818(class_1297 passenger) {
		return passengers.isEmpty();
	}

	public boolean method_5804(class_1297 entity) {
		if (entity == this || entity.method_5626(this) || !entity.method_5818(this)) {
			return false;
		}
		this.method_5848();
		this.vehicle = entity;
		entity.passengers.add(this);
		entity.method_5865(this);
		return true;
	}

	public void method_5848() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	/** tickRiding: a passenger is ticked by the world after its vehicle, then put in its seat. */
	public void method_5842() {
		this.method_18799(class_243.field_1353);
		this.method_5773();
		if (vehicle != null) {
			vehicle.method_5865(this);
		}
	}

	public void method_5865(class_1297 passenger) {
		if (this.method_5626(passenger)) {
			passenger.method_5814(x, y + this.method_5621() + passenger.method_5678(), z);
		}
	}

	public double method_5621() {
		return method_17682() * 0.75D;
	}

	public double method_5678() {
		return 0.0D;
	}

	/** getPassengerDismountOffset: from the vehicle's centre to the side of its facing, clear of both widths. */
	protected static class_243 method_24826(double vehicleWidth, double passengerWidth, float passengerYaw) {
		double distance = (vehicleWidth + passengerWidth + 1.0E-5D) / 2.0D;
		float angle = passengerYaw * ((float) Math.PI / 180F);
		return new class_243(class_3532.method_15362(angle) * distance, 0.0D, class_3532.method_15374(angle) * distance);
	}

	public class_243 method_24829(class_1309 passenger) {
		return new class_243(x, method_5829().field_1325, z);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + String.format("[%.1f, %.1f, %.1f]", x, y, z);
	}
}
