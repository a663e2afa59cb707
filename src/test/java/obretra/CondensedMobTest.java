/*
 * Loads the compiled mod once through Loader, then spawns zombies into a World, kills them and
 * asserts on the name, health and both capability flags that describe prints. All tests share the
 * static config fields of ForgeConfigHandler, so each first sets the spawn chance to 1 and
 * afterwards resets those fields and deletes the config file.
 */
package obretra;

import static obretra.CondensedMobProvider.CONDENSED_MOB_CAP;
import static obretra.ForgeConfigHandler.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import org.junit.*;

public class CondensedMobTest {
    static final Path CONFIG = Paths.get("config/obretra.cfg");
    /**
     * JUnit makes a new instance per test, so each test starts with an empty world and task queue.
     */
    final MinecraftServer server = new MinecraftServer();
    final World world = new World(server);

    @BeforeClass
    public static void loadMod() throws Exception {
        // Once per class: EventBus keeps handlers in a static list, so loading again would
        // register each handler twice.
        Loader.load(Paths.get("target/classes"));
    }

    @Before
    public void alwaysRollCondensed() {
        condensedSpawnChance = 1;
    }

    @After
    public void restoreSettings() throws Exception {
        Files.deleteIfExists(CONFIG);
        enableObreTra = true;
        condensedSpawnChance = 0.015f;
        minCloneCount = 1;
        maxCloneCount = 12;
    }

    EntityZombie spawn(EntityZombie zombie) {
        world.func_72838_d(zombie);
        return zombie;
    }

    EntityZombie spawn() {
        return spawn(new EntityZombie(world));
    }

    static String describe(EntityLivingBase mob) {
        ICondensedMob cap = mob.getCapability(CONDENSED_MOB_CAP, null);
        // Throws NullPointerException for an entity without the capability; a condensed zombie
        // gives Condensed Zombie 20.0 true true.
        return mob.func_70005_c_() + " " + mob.health + " " + cap.isCondensed() + " " + cap.hasBeenChecked();
    }

    int entitiesAfterDeath(EntityZombie zombie) {
        zombie.die();
        // Runs tasks queued during the death event, so clones made there are counted.
        server.runTasks();
        return world.entities.size();
    }

    @Test
    public void loadingInjectsCapabilityAndInstance() {
        assertNotNull(CONDENSED_MOB_CAP);
        assertNotNull(ObreTra.instance);
    }

    @Test
    public void mobsGetTheCapabilityPlayersDoNot() {
        assertTrue(new EntityZombie(world).hasCapability(CONDENSED_MOB_CAP, null));
        assertFalse(new EntityPlayer(world).hasCapability(CONDENSED_MOB_CAP, null));
    }

    @Test
    public void condensedSpawnIsPrefixedAndHealed() {
        EntityZombie zombie = new EntityZombie(world), named = new EntityZombie(world);
        zombie.func_70606_j(5);
        named.func_96094_a("Bob");
        // The zombie damaged to 5 is expected back at 20, and a custom name keeps its text after
        // the Condensed prefix.
        assertEquals("Condensed Zombie 20.0 true true", describe(spawn(zombie)));
        assertEquals("Condensed Bob 20.0 true true", describe(spawn(named)));
    }

    @Test
    public void deathSplitsIntoPlainClones() {
        maxCloneCount = 3;
        EntityZombie zombie = new EntityZombie(world);
        zombie.canPickUpLoot = true;
        zombie.func_70107_b(1, 2, 3);
        int clones = entitiesAfterDeath(spawn(zombie));
        assertTrue(clones >= 1 && clones <= 3);
        for (Entity entity : world.entities) {
            EntityLiving clone = (EntityLiving) entity;
            // Each clone: plain name, full health, not condensed but checked, y 2.5 from the
            // parent's 2, and -999 drop chance in all six slots.
            assertEquals("Zombie 20.0 false true 2.5 " + Collections.nCopies(6, -999f),
                    describe(clone) + " " + clone.field_70163_u + " " + clone.dropChances.values());
        }
    }

    @Test
    public void savedStateSurvivesReload() {
        NBTTagCompound tag = new NBTTagCompound();
        spawn().func_189511_e(tag);
        EntityZombie reloaded = new EntityZombie(world);
        reloaded.func_70020_e(tag);
        // The prefixed name is saved as the custom name, so a single prefix shows the reloaded mob
        // was not prefixed again when spawned.
        assertEquals("Condensed Zombie 20.0 true true", describe(spawn(reloaded)));
    }

    @Test
    public void configChangeSyncsOnlyForThisMod() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Lines use the T:"Name"=value form that ConfigManager.sync parses; names must match the
        // fields' @Config.Name values.
        Files.write(CONFIG, Arrays.asList("B:\"Enable Condensed Mobs\"=false", "D:\"Spawn Chance\"=0.5", "I:\"Max Clone Count\"=7"));
        EventBus.post(new OnConfigChangedEvent("othermod"));
        assertTrue(enableObreTra);
        EventBus.post(new OnConfigChangedEvent(ObreTra.MODID));
        assertEquals("false 0.5 7", enableObreTra + " " + condensedSpawnChance + " " + maxCloneCount);
    }

    @Test
    public void cloneCountRules() {
        // Minimum above maximum: the test expects exactly the minimum, 3 clones.
        minCloneCount = 3;
        maxCloneCount = 1;
        EntityZombie condensed = spawn();
        condensed.die();
        assertEquals(3, entitiesAfterDeath(condensed));
        condensedSpawnChance = 0;
        EntityZombie plain = spawn();
        assertEquals("Zombie 20.0 false true", describe(plain));
        // The three earlier clones remain, so 3 after this death means the plain zombie left none.
        assertEquals(3, entitiesAfterDeath(plain));
    }

    @Test
    public void noRollWhenDisabledOrOnClient() {
        EntityZombie condensed = spawn();
        enableObreTra = false;
        assertEquals("Zombie 20.0 false false", describe(spawn()));
        // While disabled, the zombie condensed earlier leaves no clones, so only the new spawn
        // remains.
        assertEquals(1, entitiesAfterDeath(condensed));
        enableObreTra = true;
        world.field_72995_K = true;
        assertEquals("Zombie 20.0 false false", describe(spawn()));
    }
}
