/*
 * Attaches one ICondensedMob to an entity, answers lookups with it only for CONDENSED_MOB_CAP, and
 * saves or restores it through the storage registered with that capability.
 */
package obretra;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/** Gives a mob the condensed capability and saves it with the mob. */
public class CondensedMobProvider implements ICapabilitySerializable<NBTTagCompound> {
    @CapabilityInject(ICondensedMob.class)
    public static Capability<ICondensedMob> CONDENSED_MOB_CAP;

    /**
     * The field initializer reads CONDENSED_MOB_CAP, so a provider built before that field is
     * injected throws NullPointerException.
     */
    private final ICondensedMob instance = CONDENSED_MOB_CAP.getDefaultInstance();

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == CONDENSED_MOB_CAP;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capability == CONDENSED_MOB_CAP ? CONDENSED_MOB_CAP.cast(instance) : null;
    }

    public NBTTagCompound serializeNBT() {
        // The cast relies on the registered storage returning a compound, as CondensedMobStorage
        // does; side is passed as null.
        return (NBTTagCompound) CONDENSED_MOB_CAP.getStorage().writeNBT(CONDENSED_MOB_CAP, instance, null);
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        CONDENSED_MOB_CAP.getStorage().readNBT(CONDENSED_MOB_CAP, instance, null, nbt);
    }
}
