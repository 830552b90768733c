// Stand-in for Minecraft 1.16.5 World (intermediary class_1937): blocks by position, entities, game rules and the time of day;
// what happens in it (entities spawned, blocks set, entity events, sounds, particles) is recorded so that a run or a test can see it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
	public final Random field_9229 = new Random();
	public final boolean field_9236;
	protected final Map<class_2338, class_2680> blocks = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	private final class_1928 gameRules = new class_1928();
	protected long timeOfDay;
	/** Everything recorded, in order; the printed kinds are also written to standard output while printEvents is set. */
	public final List<String> events = new ArrayList<>();
	public boolean printEvents;

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	/** Records an event and prints it while printEvents is set. */
	public void log(String event) {
		record(event);
		if (printEvents) {
			System.out.println("[tick " + timeOfDay + "] " + event);
		}
	}

	/** Records an event without printing it. */
	public void record(String event) {
		events.add(event);
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		pos = pos.method_10062();
		class_2680 old = method_8320(pos);
		if (state.method_26215()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		log("block set: " + pos + " " + state);
		if (old.method_26204() != state.method_26204()) {
			state.method_26182(this, pos, old, false);
		}
		return true;
	}

	@Override
	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	public boolean method_22352(class_2338 pos, boolean drop) {
		// Drop is ignored here; Minecraft drops the block's loot when it is set.
		class_2680 state = method_8320(pos);
		if (state.method_26215()) {
			return false;
		}
		method_20290(2001, pos, class_2248.method_9507(state));
		return method_8650(pos, false);
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		log("spawned: " + entity);
		return true;
	}

	public void method_8421(class_1297 entity, byte status) {
		log("entity status " + status + ": " + entity);
	}

	@Override
	public void method_20290(int eventId, class_2338 pos, int data) {
		record("world event " + eventId + " at " + pos);
	}

	@Override
	public void method_8396(@Nullable class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		record("sound " + sound + " at " + pos);
	}

	@Override
	public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		record("particle " + parameters + String.format(" at (%.1f, %.1f, %.1f)", x, y, z));
	}

	public class_1928 method_8450() {
		return gameRules;
	}

	@Override
	public boolean method_8608() {
		return field_9236;
	}

	public long method_8532() {
		return timeOfDay;
	}

	/** getSkyAngle: the part of the day's turn since noon, 0 at noon and 0.5 at midnight. */
	@Override
	public float method_30274(float tickDelta) {
		// Linear here; Minecraft eases this fraction with a cosine.
		double day = (timeOfDay + tickDelta) / 24000.0D - 0.25D;
		return (float) (day - Math.floor(day));
	}

	@Override
	public <T extends class_1297> List<T> method_8390(Class<? extends T> entityClass, class_238 box, Predicate<? super T> predicate) {
		List<T> list = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entityClass.isInstance(entity) && !entity.field_5988 && entity.method_5829().method_994(box) && predicate.test(entityClass.cast(entity))) {
				list.add(entityClass.cast(entity));
			}
		}
		return list;
	}

	@Override
	public List<class_1657> method_18456() {
		return entities.stream().filter(e -> e instanceof class_1657 && !e.field_5988).map(e -> (class_1657) e).collect(Collectors.toList());
	}

	/** Every entity in the world, the removed ones left out. */
	public List<class_1297> getEntities() {
		return entities.stream().filter(e -> !e.field_5988).collect(Collectors.toList());
	}

	/** getTopY: the height above the highest block that blocks motion (a solid block or a fluid) at x, z. */
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		// The heightmap argument is ignored; Minecraft reads the named heightmap.
		for (int y = 255; y >= 0; y--) {
			class_2338 pos = new class_2338(x, y, z);
			if (method_8320(pos).method_26212(this, pos) || !method_8316(pos).method_15769()) {
				return y + 1;
			}
		}
		return 0;
	}
}
