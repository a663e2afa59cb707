/*
 * Converts an ICondensedMob's two flags to a compound tag under the keys condensed and checked,
 * and reads them back into an existing instance.
 */
package obretra;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/** Saves both flags of the condensed capability. */
public class CondensedMobStorage implements Capability.IStorage<ICondensedMob> {
    public NBTBase writeNBT(Capability<ICondensedMob> capability, ICondensedMob instance, EnumFacing side) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("condensed", instance.isCondensed());
        tag.func_74757_a("checked", instance.hasBeenChecked());
        return tag;
    }

    public void readNBT(Capability<ICondensedMob> capability, ICondensedMob instance, EnumFacing side, NBTBase nbt) {
        // Expects the compound that writeNBT builds; any other tag type throws ClassCastException.
        NBTTagCompound tag = (NBTTagCompound) nbt;
        instance.setCondensed(tag.func_74767_n("condensed"));
        instance.setChecked(tag.func_74767_n("checked"));
    }
}
