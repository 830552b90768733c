// Stand-in for Mixin's launch and transformer: a Java agent that merges the mods' mixin classes (interfaces, fields, methods, @Inject at HEAD/TAIL) into their targets.
package org.spongepowered.asm.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

public final class MixinAgent implements ClassFileTransformer {
	private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

	/** A mixin class's bytes (it is never loaded) and the refmap of its config, keyed "mixin handlerRef" to "Lowner;name(desc)". */
	private record MixinClass(String name, byte[] bytes, Map<String, String> refmap) {}

	private final Map<String, List<MixinClass>> byTarget = new HashMap<>();
	private final ClassLoader loader = ClassLoader.getSystemClassLoader();

	public static void premain(String args, Instrumentation inst) {
		MixinAgent agent = new MixinAgent();
		try {
			for (Enumeration<URL> mods = agent.loader.getResources("fabric.mod.json"); mods.hasMoreElements();) {
				URL mod = mods.nextElement();
				JsonObject json;
				try (InputStream in = mod.openStream()) {
					json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
				}
				for (JsonElement config : json.has("mixins") ? json.getAsJsonArray("mixins") : new JsonArray()) {
					String file = config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString();
					try {
						agent.readConfig(file);
					} catch (Exception e) {
						System.err.println("[Mixin] could not read the mixin config " + file + " of " + mod);
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			System.err.println("[Mixin] could not read the mods' fabric.mod.json");
			e.printStackTrace();
		}
		inst.addTransformer(agent);
	}

	private static byte[] resource(ClassLoader loader, String name) throws IOException {
		try (InputStream in = loader.getResourceAsStream(name)) {
			if (in == null) {
				throw new IOException("missing resource " + name);
			}
			return in.readAllBytes();
		}
	}

	private JsonObject readJson(String name) throws IOException {
		return JsonParser.parseString(new String(resource(loader, name), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	private void readConfig(String file) throws IOException {
		JsonObject config = readJson(file);
		Map<String, String> refmap = new HashMap<>();
		JsonObject mappings = config.has("refmap") ? readJson(config.get("refmap").getAsString()).getAsJsonObject("mappings") : null;
		if (mappings != null) {
			mappings.entrySet().forEach(mixin -> mixin.getValue().getAsJsonObject().entrySet()
					.forEach(e -> refmap.put(mixin.getKey() + " " + e.getKey(), e.getValue().getAsString())));
		}
		String pkg = config.has("package") ? config.get("package").getAsString() + "." : "";
		// Lists other than mixins and client, such as server, are not read, and client entries are
		// applied unconditionally; Mixin picks lists by environment.
		for (String list : new String[] {"mixins", "client"}) {
			for (JsonElement name : config.has(list) ? config.getAsJsonArray(list) : new JsonArray()) {
				String internal = (pkg + name.getAsString()).replace('.', '/');
				MixinClass mixin = new MixinClass(internal, resource(loader, internal + ".class"), refmap);
				ClassNode node = new ClassNode();
				new ClassReader(mixin.bytes).accept(node, ClassReader.SKIP_CODE);
				AnnotationNode annotation = annotation(node.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;");
				// Only the @Mixin value classes count; Mixin also accepts target names given as
				// strings in targets.
				for (Object target : annotation == null ? List.of() : (List<?>) value(annotation, "value")) {
					byTarget.computeIfAbsent(((Type) target).getInternalName(), t -> new ArrayList<>()).add(mixin);
				}
			}
		}
	}

	@Override
	public byte[] transform(ClassLoader classLoader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		List<MixinClass> mixins = className == null ? null : byTarget.get(className);
		if (mixins == null) {
			return null;
		}
		try {
			ClassNode target = new ClassNode();
			new ClassReader(bytes).accept(target, ClassReader.SKIP_FRAMES);
			mixins.forEach(mixin -> apply(mixin, target));
			ClassLoader resources = classLoader != null ? classLoader : loader;
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS) {
				@Override
				protected String getCommonSuperClass(String a, String b) {
					// Walks the superclass chains in the class files: loading classes in the middle of a transformation is unsafe.
					try {
						List<String> supersOfA = new ArrayList<>();
						for (String s = a; s != null; s = new ClassReader(resource(resources, s + ".class")).getSuperName()) {
							supersOfA.add(s);
						}
						for (String s = b; s != null; s = new ClassReader(resource(resources, s + ".class")).getSuperName()) {
							if (supersOfA.contains(s)) {
								return s;
							}
						}
					} catch (IOException | RuntimeException e) {
						// a class file is missing or unreadable: Object will do
					}
					return "java/lang/Object";
				}
			};
			target.accept(writer);
			return writer.toByteArray();
		} catch (Throwable e) {
			System.err.println("[Mixin] could not apply mixins to " + className + ", which is left unchanged");
			e.printStackTrace();
			return null;
		}
	}

	private void apply(MixinClass mixinClass, ClassNode target) {
		ClassNode mixin = new ClassNode();
		new ClassReader(mixinClass.bytes).accept(new ClassRemapper(mixin, new SimpleRemapper(mixinClass.name, target.name)), ClassReader.SKIP_FRAMES);
		mixin.interfaces.stream().filter(i -> !target.interfaces.contains(i)).forEach(target.interfaces::add);
		mixin.fields.stream().filter(field -> target.fields.stream().noneMatch(f -> f.name.equals(field.name))).forEach(target.fields::add);
		for (MethodNode method : mixin.methods) {
			if (method.name.equals("<init>")) {
				// The mixin's field initialisers run at the end of every target constructor that calls super(...), not this(...).
				for (MethodNode constructor : target.methods) {
					// Mixin itself runs initialisers just after the super(...) call rather than
					// before each return.
					if (constructor.name.equals("<init>") && !constructorCall(constructor).owner.equals(target.name)) {
						insertBeforeReturns(constructor, method, constructorCall(method));
					}
				}
				continue;
			}
			MethodNode clinit = target.methods.stream().filter(m -> m.name.equals("<clinit>")).findFirst().orElse(null);
			if (method.name.equals("<clinit>") && clinit != null) {
				insertBeforeReturns(clinit, method, null);
				continue;
			}
			target.methods.removeIf(m -> m.name.equals(method.name) && m.desc.equals(method.desc));
			target.methods.add(method);
			AnnotationNode inject = annotation(method.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/injection/Inject;");
			for (Object ref : inject == null ? List.of() : (List<?>) value(inject, "method")) {
				String resolved = mixinClass.refmap.getOrDefault(mixinClass.name + " " + ref, (String) ref);
				resolved = resolved.indexOf(';') >= 0 && (resolved.indexOf('(') < 0 || resolved.indexOf(';') < resolved.indexOf('(')) ? resolved.substring(resolved.indexOf(';') + 1) : resolved;
				int paren = resolved.indexOf('(');
				String name = paren < 0 ? resolved : resolved.substring(0, paren), desc = paren < 0 ? null : resolved.substring(paren);
				List<MethodNode> targets = target.methods.stream().filter(m -> m.name.equals(name) && (desc == null || m.desc.equals(desc)) && m != method).toList();
				if (targets.isEmpty()) {
					System.err.println("[Mixin] @Inject " + mixinClass.name + "." + method.name + ": no method " + resolved + " in " + target.name);
				}
				for (MethodNode injected : targets) {
					for (Object at : (List<?>) value(inject, "at")) {
						String point = (String) value((AnnotationNode) at, "value");
						for (AbstractInsnNode insn : injected.instructions.toArray()) {
							int op = insn.getOpcode();
							// TAIL here matches every return, like RETURN; in Mixin, TAIL is only
							// the final return of the method.
							if (point.equals("HEAD") ? insn == injected.instructions.getFirst() : (point.equals("TAIL") || point.equals("RETURN")) && op >= Opcodes.IRETURN && op <= Opcodes.RETURN) {
								injected.instructions.insertBefore(insn, callHandler(target, injected, method));
							}
						}
					}
				}
			}
		}
	}

	/** this.handler(args..., new CallbackInfo(name, false)) for the target method. */
	private static InsnList callHandler(ClassNode target, MethodNode method, MethodNode handler) {
		InsnList call = new InsnList();
		boolean isStatic = (method.access & Opcodes.ACC_STATIC) != 0;
		int local = isStatic ? 0 : 1;
		if (!isStatic) {
			call.add(new VarInsnNode(Opcodes.ALOAD, 0));
		}
		for (Type arg : Type.getArgumentTypes(handler.desc).length > 1 ? Type.getArgumentTypes(method.desc) : new Type[0]) {
			call.add(new VarInsnNode(arg.getOpcode(Opcodes.ILOAD), local));
			local += arg.getSize();
		}
		// A CallbackInfo is passed even to handlers of methods with a result; Mixin passes a
		// CallbackInfoReturnable there.
		call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
		call.add(new InsnNode(Opcodes.DUP));
		call.add(new LdcInsnNode(method.name));
		// Cancellable is always false and the call is never checked for a cancel, so a handler
		// cannot end the target method early as Mixin allows.
		call.add(new InsnNode(Opcodes.ICONST_0));
		call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false));
		call.add(new MethodInsnNode(isStatic ? Opcodes.INVOKESTATIC : Opcodes.INVOKEVIRTUAL, target.name, handler.name, handler.desc, false));
		return call;
	}

	/** The constructor's own this(...) or super(...) call: the first <init> call not paired with a NEW. */
	private static MethodInsnNode constructorCall(MethodNode constructor) {
		int pending = 0;
		for (AbstractInsnNode insn : constructor.instructions) {
			if (insn.getOpcode() == Opcodes.NEW) {
				pending++;
			} else if (insn.getOpcode() == Opcodes.INVOKESPECIAL && ((MethodInsnNode) insn).name.equals("<init>") && pending-- == 0) {
				return (MethodInsnNode) insn;
			}
		}
		throw new IllegalStateException("constructor " + constructor.desc + " calls neither this(...) nor super(...)");
	}

	/** Copies the source's code after {@code start} (all of it for null) before each RETURN of the method, the source's own RETURNs jumping to the copy's end. */
	private static void insertBeforeReturns(MethodNode method, MethodNode source, AbstractInsnNode start) {
		for (AbstractInsnNode ret : method.instructions.toArray()) {
			if (ret.getOpcode() == Opcodes.RETURN) {
				Map<LabelNode, LabelNode> labels = new HashMap<>();
				source.instructions.forEach(insn -> {
					if (insn instanceof LabelNode label) {
						labels.put(label, new LabelNode());
					}
				});
				InsnList copy = new InsnList();
				LabelNode end = new LabelNode();
				for (AbstractInsnNode insn = start == null ? source.instructions.getFirst() : start.getNext(); insn != null; insn = insn.getNext()) {
					if (insn.getOpcode() == Opcodes.RETURN) {
						copy.add(new JumpInsnNode(Opcodes.GOTO, end));
					} else if (!(insn instanceof LineNumberNode)) {
						copy.add(insn.clone(labels));
					}
				}
				copy.add(end);
				method.instructions.insertBefore(ret, copy);
			}
		}
	}

	private static AnnotationNode annotation(List<AnnotationNode> annotations, String desc) {
		return annotations == null ? null : annotations.stream().filter(a -> a.desc.equals(desc)).findFirst().orElse(null);
	}

	private static Object value(AnnotationNode annotation, String name) {
		for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
			if (annotation.values.get(i).equals(name)) {
				return annotation.values.get(i + 1);
			}
		}
		return List.of();
	}
}
