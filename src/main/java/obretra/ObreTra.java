package obretra;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Condensed Mobs - A Minecraft Forge mod.
 * 
 * The concept: very rarely any mob can spawn as "condensed", and it dies into
 * a whole mob of regular mobs instead of a mob.
 */
@Mod(
    modid = ObreTra.MODID,
    version = ObreTra.VERSION,
    name = ObreTra.NAME
)
public class ObreTra {
    
    public static final String MODID = "obretra";
    public static final String VERSION = "1.0.0";
    public static final String NAME = "Condensed Mobs";
    
    @Mod.Instance(MODID)
    public static ObreTra instance;
    
    /**
     * The capability is registered during pre-init, so it exists before any world loads entities
     * and the attach event adds providers.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Register capability for condensed mobs
        CapabilityManager.INSTANCE.register(
            ICondensedMob.class,
            new CondensedMobStorage(),
            CondensedMobImpl.class
        );
    }
}
