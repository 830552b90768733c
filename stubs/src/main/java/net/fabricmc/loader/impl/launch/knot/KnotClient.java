// Stand-in for Fabric Loader's KnotClient: loads the mods as a client, then hands over to the game.
package net.fabricmc.loader.impl.launch.knot;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.main.Main;

public final class KnotClient {
	private KnotClient() {
	}

	public static void main(String[] args) {
		FabricLoaderImpl.INSTANCE.load(EnvType.CLIENT);
		Main.main(args);
	}
}
