/*
 * Parses an NBT string into a compound tag and passes any NBTException from the parser on to the
 * caller.
 */
package zed.artisanstabs.util;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

public class ItemNBTManager 
{
	public static NBTTagCompound fromJsonToNBTTagCompound(final String nbtJson) throws NBTException {
		return JsonToNBT.func_180713_a(nbtJson);
	}
}
