package obretra;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Event handler for condensed mob mechanics.
 * Handles capability attachment, spawning, and death events.
 */
@Mod.EventBusSubscriber(modid = ObreTra.MODID)
public class CondensedMobEventHandler {

    /**
     * The death handler strips this same key from the copied ForgeCaps, so both uses must name the
     * same location.
     */
    private static final ResourceLocation CONDENSED_CAP = new ResourceLocation(ObreTra.MODID, "condensed");

    // Cache the prefix for mob names
    public static final String CONDENSED_LANG_KEY = "mod.name.condensedmob";
    /**
     * Built once when the class loads, with a trailing space so the prefix and the mob's name stay
     * apart.
     */
    public static String prefix = new TextComponentTranslation(CONDENSED_LANG_KEY).func_150254_d() + " ";

    /**
     * Attach condensed mob capability to living entities.
     * This event fires when any Entity in the world is loaded/created.
     */
    @SubscribeEvent
    public static void onAttachCapability(AttachCapabilitiesEvent<Entity> event) {
        // Players never get the capability, so both event handlers return early for them.
        if (event.getObject() instanceof EntityLivingBase && !(event.getObject() instanceof EntityPlayer)) {
            event.addCapability(CONDENSED_CAP, new CondensedMobProvider());
        }
    }

    /**
     * Check for condensed mob spawning.
     * This event fires when an entity is added to the world.
     */
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Only process on server side
        if (event.getWorld().field_72995_K) {
            return;
        }

        // Early exit if feature is disabled
        if (!ForgeConfigHandler.enableObreTra) {
            return;
        }

        // Check if entity is a living entity (mob)
        if (!(event.getEntity() instanceof EntityLivingBase)) {
            return;
        }

        // Don't apply to players
        if (event.getEntity() instanceof EntityPlayer) {
            return;
        }

        EntityLivingBase entity = (EntityLivingBase) event.getEntity();

        // Check if entity has capability
        if (!entity.hasCapability(CondensedMobProvider.CONDENSED_MOB_CAP, null)) {
            return;
        }

        ICondensedMob cap = entity.getCapability(CondensedMobProvider.CONDENSED_MOB_CAP, null);
        if (cap == null) {
            return;
        }

        // Check if already checked (prevents re-checking on chunk reload)
        if (cap.hasBeenChecked()) {
            return;
        }

        // Mark as checked
        cap.setChecked(true);

        // Check spawn chance
        if (event.getWorld().field_73012_v.nextFloat() < ForgeConfigHandler.condensedSpawnChance) {
            cap.setCondensed(true);

            // Prepend prefix to mob name
            if (entity.func_145818_k_()) {
                entity.func_96094_a(prefix + entity.func_95999_t());
            } else if (cap.isCondensed()) {
                 entity.func_96094_a(prefix + entity.func_70005_c_());
            }

            entity.func_70606_j(entity.func_110138_aP()); // Full heal
        }
    }

    /**
     * Handle condensed mob death - spawn clones
     */
    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (event.getEntity() == null || event.getEntity().field_70170_p.field_72995_K) {
            return;
        }

        // While disabled, mobs that are already condensed die without clones and keep their flag.
        if (!ForgeConfigHandler.enableObreTra) {
            return;
        }

        if (!(event.getEntity() instanceof EntityLivingBase)) {
            return;
        }

        EntityLivingBase originalEntity = event.getEntityLiving();

        if (!originalEntity.hasCapability(CondensedMobProvider.CONDENSED_MOB_CAP, null)) {
            return;
        }

        ICondensedMob cap = originalEntity.getCapability(CondensedMobProvider.CONDENSED_MOB_CAP, null);
        // Clearing the flag below makes a repeated death event for the same entity stop here.
        if (cap == null || !cap.isCondensed()) {
            return;
        }

        // Prevent recursion
        cap.setCondensed(false);

        // Spawn clones on server thread
        World world = originalEntity.field_70170_p;
        double x = originalEntity.field_70165_t;
        double y = originalEntity.field_70163_u;
        double z = originalEntity.field_70161_v;

        // Determine clone count
        int min = ForgeConfigHandler.minCloneCount;
        int max = ForgeConfigHandler.maxCloneCount;
        if (max < min) {
            // Handle misconfiguration: if max < min, fallback to min
            max = min;
        }
        int range = max - min + 1;
        // nextInt(range) yields 0..range-1, so the count falls in [min, max]. For example, min 1
        // and max 12 give range 12 and 1 to 12 clones. If max was below min, range is 1 and the
        // count is exactly min.
        int cloneCount = min + world.field_73012_v.nextInt(range);
        
        ResourceLocation entityType = EntityList.func_191301_a(originalEntity);
        // The condensed flag is already cleared here, so this mob yields no clones at all.
        if (entityType == null)
        {
        	//this should never happen
        	return;
        }
        

        // The snapshot is taken now, at death, because the spawning below is deferred to a later
        // server task.
        final NBTTagCompound entityTag = new NBTTagCompound();
        originalEntity.func_189511_e(entityTag);

        if(entityTag.func_74764_b("ForgeCaps"))
        {
        	// Without this, every clone would read back the condensed state from the copied
        	// capability data.
        	entityTag.func_74775_l("ForgeCaps").func_82580_o(CONDENSED_CAP.toString());
        }

        // Spawn clones
        world.func_73046_m().func_152344_a(() -> {
	        for (int i = 0; i < cloneCount; i++) {
	        	
	        	Entity newEntity = EntityList.func_188429_b(entityType, world);
	        	// Any created entity that is not living is skipped, so fewer than cloneCount
	        	// clones can appear.
	        	if (newEntity instanceof EntityLivingBase) {
	        		EntityLivingBase clone = (EntityLivingBase) newEntity;
	        		EntityLiving cloneLiving = clone instanceof EntityLiving ? (EntityLiving) clone : null;
	        		
	        		NBTTagCompound cloneTag = entityTag.func_74737_b();
	        		
	                // Reset critical state
		        	cloneTag.func_82580_o("UUIDMost");
		        	// Identity, placement, motion, damage state, inventory and leash are removed so they
		        	// are not copied from the dead mob. Everything left in the tag still carries over.
		        	cloneTag.func_82580_o("UUIDLeast");
		        	cloneTag.func_82580_o("UUID");
		        	cloneTag.func_82580_o("Pos");
		        	cloneTag.func_82580_o("Motion");
		        	cloneTag.func_82580_o("Rotation");
		        	cloneTag.func_82580_o("Health");
		        	cloneTag.func_82580_o("DeathTime");
		        	cloneTag.func_82580_o("HurtTime");
		        	cloneTag.func_82580_o("HurtByTimestamp");
		        	cloneTag.func_82580_o("AttackedAtYaw");
		        	cloneTag.func_82580_o("FallDistance");
		        	cloneTag.func_82580_o("Fire");
		        	cloneTag.func_82580_o("ChestedHorse");
		        	cloneTag.func_82580_o("SaddleItem");
		        	cloneTag.func_82580_o("ArmorItem");
		        	cloneTag.func_82580_o("DecorItem");
		        	cloneTag.func_82580_o("Saddle");
		        	cloneTag.func_82580_o("Leashed");
	        		
	        		clone.func_70020_e(cloneTag);
	                // Reset basic properties
	                clone.func_70606_j(clone.func_110138_aP());
	                clone.field_70725_aQ = 0;
	                clone.field_70737_aN = 0;
	                clone.field_70739_aP = 0.0f;
	                clone.field_70172_ad = 0;
	                clone.field_70143_R = 0.0f;
	                
	                // Safety: Prevent burning on spawn if dying of fire
	                clone.func_70015_d(0);

	                // Position slightly above original death location
	                clone.func_70107_b(x, y + 0.5, z);

	                // Pop them up a bit for fun
	                double speed = 0.5;
	                // Horizontal speed falls in [-0.25, 0.25) on each axis; vertical speed falls
	                // in [0.3, 0.6).
	                clone.field_70159_w = (world.field_73012_v.nextDouble() - 0.5) * speed;
	                clone.field_70181_x = 0.3 + world.field_73012_v.nextDouble() * 0.3;
	                clone.field_70179_y = (world.field_73012_v.nextDouble() - 0.5) * speed;

	                // Safety: Ensure clones are NOT condensed
	                if (clone.hasCapability(CondensedMobProvider.CONDENSED_MOB_CAP, null)) {
	                    // Adding the clone to the world fires the join handler, which returns at
	                    // its checked test. A clone therefore never rolls and never splits again.
	                    ICondensedMob cloneCap = clone.getCapability(CondensedMobProvider.CONDENSED_MOB_CAP, null);
	                    if (cloneCap != null) {
	                        cloneCap.setCondensed(false);
	                        cloneCap.setChecked(true); // Pre-mark as checked to avoid double-rolling logic
	                    }
	                }
	                
	        		// Clones that can pick up loot never drop their equipment
	        		if (cloneLiving != null && cloneLiving.func_98052_bS())
	                {
	                    for (EntityEquipmentSlot entityequipmentslot : EntityEquipmentSlot.values())
	                    {
	                        cloneLiving.func_184642_a(entityequipmentslot, -999.0f);
	                    }
	                }

	                // Drop the name inherited from the condensed mob
	                String currentName = clone.func_95999_t();
	                // A name without the prefix is kept; only names carrying the condensed prefix
	                // are cleared.
	                if (currentName != null && currentName.startsWith(prefix))
	                {
	                	clone.func_96094_a("");
	                }

	                world.func_72838_d(clone);
	        	}
	        }
        	
        });
    }
}
