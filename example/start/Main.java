// The start: boots the stand-in Fabric Loader, which applies the mod's mixins and calls its entrypoints, then hands
// on to Game, which plays the host. Main itself touches no game class, so none loads before Mixin is ready.
package start;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Loader;

public class Main {
	public static void main(String[] args) throws Exception {
		Loader.boot(EnvType.CLIENT);
		Game.play(args.length > 0 ? args[0] : "plains", args.length > 1 ? Double.parseDouble(args[1]) : 64);
	}
}
