/*
 * Holds the mod's settings as static fields that Forge's config system fills in; the mob event
 * handler reads them directly when mobs join the world and when they die. A nested listener copies
 * edited values back into these fields.
 */
package obretra;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge configuration handler for condensed mobs settings.
 * Allows players to customize spawn chance and behavior.
 */
@Config(modid = ObreTra.MODID)
public class ForgeConfigHandler {

    @Config.Comment("Enable condensed mobs feature. If false, no new condensed mobs will spawn.")
    @Config.Name("Enable Condensed Mobs")
    public static boolean enableObreTra = true;

    /**
     * Compared once per mob against a random float, so 0.015 means about 1.5%.
     */
    @Config.Comment("Chance for a mob to spawn as condensed (0.0 to 1.0). 1.0 = 100%, 0.01 = 1%")
    @Config.Name("Spawn Chance")
    @Config.RangeDouble(min = 0.0, max = 1.0)
    public static float condensedSpawnChance = 0.015f;

    @Config.Comment("Minimum amount of clones spawned when a condensed mob dies.")
    @Config.Name("Min Clone Count")
    @Config.RangeInt(min = 1, max = 100)
    public static int minCloneCount = 1;

    /**
     * With the defaults, the handler rolls 1 + nextInt(12), giving 1 to 12 clones; if max is below
     * min, min is used.
     */
    @Config.Comment("Maximum amount of clones spawned when a condensed mob dies.")
    @Config.Name("Max Clone Count")
    @Config.RangeInt(min = 1, max = 100)
    public static int maxCloneCount = 12;

    @Mod.EventBusSubscriber(modid = ObreTra.MODID)
    private static class EventHandler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // The event fires for every mod's config, so only ours is synced.
            if (event.getModID().equals(ObreTra.MODID)) {
                ConfigManager.sync(ObreTra.MODID, Config.Type.INSTANCE);
            }
        }
    }
}
