/*
 * Gives players carrying an active essence item continuous, biome-dependent effects. At the start
 * of each tick the hook returns early when the world's field_9236 is set or its method_8510 value
 * is not a multiple of 20. It then finds the first essence stack in the inventory and checks its
 * Active flag. Finally, it hands the biome at the player's block position to a branch chain that
 * adds effect instances to the player. The inventory scan and flag check duplicate the private
 * helpers in LivingEntityMixin, and each added instance passes true and false as its last two
 * arguments.
 */
package zennerio.mixin;

import zennerio.BiomeEssencesWorldSouls;
import zennerio.item.BiomeEssencesWorldSoulsItem;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    
    /**
     * HEAD injection runs before the player's own tick logic; the early returns keep most ticks to
     * two cheap checks.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void zennerio$applyBiomeEffects(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // Server side only, once per second
        if (player.method_37908().field_9236 || player.method_37908().method_8510() % 20L != 0L) return;
        
        // Example: a time value of 1200 passes, since 1200 % 20 is 0, while 1201 returns early.
        // Because the value is read from the world, every player in that world is updated on the
        // same ticks.
        class_1799 essenceStack = findBiomeEssenceStack(player);
        if (essenceStack.method_7960()) return;
        
        // This cast runs before the Active check and succeeds only if BiomeEssencesWorldSouls_ITEM
        // is a BiomeEssencesWorldSoulsItem, since the identity match only guarantees the stack
        // holds that exact item.
        BiomeEssencesWorldSoulsItem essenceItem = (BiomeEssencesWorldSoulsItem) essenceStack.method_7909();
        
        // Only apply buffs if the essence is active/equipped
        if (!isActive(essenceStack)) return;
        
        // Get the biome at the player's position
        class_6880<class_1959> biomeEntry = player.method_37908().method_23753(player.method_24515());
        
        // Every effect below is given 60, three times the 20-tick interval, but Night Vision gets 260,
        // as under 200 ticks it flickers. Each one is renewed before it lapses while the conditions
        // hold, and lingers briefly after they stop.
        applyBiomeSpecificEffects(player, biomeEntry, essenceItem, essenceStack);
    }

    /**
     * Same first-match scan as the combat hook, so only the first essence copy's Active flag is
     * ever consulted; returns field_8037 when none is found.
     */
    private class_1799 findBiomeEssenceStack(class_1657 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == BiomeEssencesWorldSouls.BiomeEssencesWorldSouls_ITEM) {
                return stack;
            }
        }
        return class_1799.field_8037;
    }

    /**
     * A stack without the component falls back to field_49302, and a missing Active key reads as
     * false.
     */
    private boolean isActive(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57461().method_10577("Active").orElse(false);
    }

    /**
     * Branches are checked top to bottom and exactly one runs per call. The y < 50 test sits
     * before the last two biome groups, so in those biomes below y 50 the player gets the
     * underground pair instead. The final else catches everything left.
     */
    private void applyBiomeSpecificEffects(class_1657 player, class_6880<class_1959> biomeEntry, BiomeEssencesWorldSoulsItem essenceItem, class_1799 essenceStack) {
        // Apply effects based on biome type

        if (biomeEntry.method_40225(class_1972.field_9424) || biomeEntry.method_40225(class_1972.field_9415)) {
            player.method_6092(new class_1293(class_1294.field_5918, 60, 0, true, false));
            player.method_6092(new class_1293(class_1294.field_5904, 60, 0, true, false));
            
        } else if (biomeEntry.method_40225(class_1972.field_9409) || biomeEntry.method_40225(class_1972.field_9412)
                || biomeEntry.method_40225(class_1972.field_9475)) {
            // Only during the day and close to logs
            if (player.method_37908().method_8530() && isNearTrees(player)) {
                // Both daytime and nearby logs must hold on the same 20-tick check; if either
                // fails, the earlier instance simply runs out.
                player.method_6092(new class_1293(class_1294.field_5924, 60, 0, true, false));
            }
            
        } else if (biomeEntry.method_40225(class_1972.field_9423) || biomeEntry.method_40225(class_1972.field_9446)
                || biomeEntry.method_40225(class_1972.field_9408) || biomeEntry.method_40225(class_1972.field_9467)) {
            player.method_6092(new class_1293(class_1294.field_5923, 60, 0, true, false));
            // field_5923 is given in all four biomes of this group, while this second effect is
            // added only while method_5869 is true.
            if (player.method_5869()) {
                player.method_6092(new class_1293(class_1294.field_5900, 60, 0, true, false));
            }
            
        } else if (biomeEntry.method_40225(class_1972.field_9420) || biomeEntry.method_40225(class_1972.field_9454)) {
            // The rain bonus re-reads the biome at the same position and compares its comp_349
            // method_8712 value to 0.15: during rain, 0.1 adds field_5910 and 0.2 does not.
            player.method_6092(new class_1293(class_1294.field_5907, 60, 0, true, false));
            // Extra bonus when it rains in a cold spot
            if (player.method_37908().method_8419()
                    && player.method_37908().method_23753(player.method_24515()).comp_349().method_8712() < 0.15f) {
                player.method_6092(new class_1293(class_1294.field_5910, 60, 0, true, false));
            }
            
        } else if (player.method_23318() < 50) {
            // Underground effects
            player.method_6092(new class_1293(class_1294.field_5925, 260, 0, true, false));
            player.method_6092(new class_1293(class_1294.field_5917, 60, 0, true, false));
            
        } else if (biomeEntry.method_40225(class_1972.field_9461) || biomeEntry.method_40225(class_1972.field_22077)
                || biomeEntry.method_40225(class_1972.field_22075) || biomeEntry.method_40225(class_1972.field_22076)) {
            // The third argument here is 1, where the first branch gives field_5918 with 0.
            player.method_6092(new class_1293(class_1294.field_5918, 60, 1, true, false));
            player.method_6092(new class_1293(class_1294.field_5910, 60, 0, true, false));
            
        } else if (biomeEntry.method_40225(class_1972.field_9411) || biomeEntry.method_40225(class_1972.field_9442)
                || biomeEntry.method_40225(class_1972.field_9447) || biomeEntry.method_40225(class_1972.field_9465)) {
            // This group also matches field_9465, which the combat hook's corresponding branch
            // does not.
            player.method_6092(new class_1293(class_1294.field_5906, 60, 0, true, false));
            player.method_6092(new class_1293(class_1294.field_5913, 60, 1, true, false));
            
        } else {
            // Standard overworld effects
            player.method_6092(new class_1293(class_1294.field_5926, 60, 0, true, false));
        }
    }

    /**
     * Examines the 5 by 5 by 5 cube of 125 positions around the player's block position, offsets
     * -2 to 2 on each axis. It returns true at the first position whose state matches any of the
     * eight listed blocks, and each position can cost up to eight method_8320 lookups.
     */
    private boolean isNearTrees(class_1657 player) {
        // Simple check for nearby trees (logs in surrounding area)
        class_2338 playerPos = player.method_24515();
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                    if (player.method_37908().method_8320(checkPos).method_27852(class_2246.field_10431)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_10511)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_10037)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_10306)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_10533)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_10010)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_37545)
                     || player.method_37908().method_8320(checkPos).method_27852(class_2246.field_42729)) {
                        return true;
                    }
                }
            }
        }
        // Reached only when none of the 125 positions held a listed block.
        return false;
    }
}
