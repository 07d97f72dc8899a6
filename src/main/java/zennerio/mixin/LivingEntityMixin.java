/*
 * Adds a chance-based combat bonus to the mixed-in entity class. At the start of each call to its
 * damage method, the hook checks whether the source's method_5529 result is a class_1657. If so,
 * it scans that player's inventory for the mod's essence item, and if the first match has an
 * Active flag of true, the biome at the attacker's position selects an outcome. A matched outcome
 * rolls once on the world's random source. On success it adds effect instances to the damaged
 * entity and spawns particles, in most branches with a sound. The hook never changes the damage
 * amount or cancels the call; it only adds side effects.
 */
package zennerio.mixin;

import zennerio.BiomeEssencesWorldSouls;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * Injected at HEAD, so this runs before the original method's own logic on every call; cir is
     * never read, set or cancelled, so the return value is left to the original method.
     */
    @Inject(method = "damage", at = @At("HEAD"))
    private void zennerio$onEntityDamaged(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The double cast through Object is the usual mixin way to reach the target instance,
        // since the compiler types this as LivingEntityMixin.
        class_1309 entity = (class_1309) (Object) this;
        
        // Check if the attacker is a player with an active Biome Essence
        if (source.method_5529() instanceof class_1657 attacker) {
            // Only the first matching stack counts: with an inactive essence in slot 3 and an
            // active one in slot 10, the scan returns slot 3 and nothing is applied; the empty
            // check covers a player with no essence at all.
            class_1799 essenceStack = findBiomeEssenceStack(attacker);
            if (!essenceStack.method_7960() && isActive(essenceStack)) {
            // Get the biome at the player's position
            class_6880<class_1959> biomeEntry = attacker.method_37908().method_23753(attacker.method_24515());
                
            // The biome comes from the attacker's position, not the target's, so a hit across a
            // biome border uses the attacker's side.
            applyCombatEffects(attacker, entity, biomeEntry, world);
            }
        }
    }

    /**
     * Walks slots from 0 up to the method_5439 count and returns the first stack whose item is the
     * registered essence instance, compared by identity. When no slot matches it returns the
     * shared field_8037 stack, which callers detect with method_7960.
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
     * Reads the Active boolean from the stack's class_9334.field_49628 component; a stack without
     * the component falls back to class_9279.field_49302, and a missing key yields false through
     * orElse.
     */
    private boolean isActive(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57461().method_10577("Active").orElse(false);
    }

    /**
     * Branches are tested in order and at most one runs, so a hit draws at most one random value,
     * and only inside the matched branch. The height test is last: any listed biome keeps its own
     * outcome even below y 50. The final branch is reached only by unlisted biomes, and there, at
     * y 50 or higher, short-circuiting skips the roll entirely.
     */
    private void applyCombatEffects(class_1657 attacker, class_1309 target, class_6880<class_1959> biomeEntry, class_3218 world) {        // Different biome effects for combat
        if (biomeEntry.method_40225(class_1972.field_9424) || biomeEntry.method_40225(class_1972.field_9415)) {
            // Each method_43057 call draws a fresh value compared to 0.15: a roll of 0.07 applies
            // both effects, particles and sound, while 0.40 applies nothing.
            if (world.method_8409().method_43057() < 0.15f) { // 15% chance
                target.method_6092(new class_1293(class_1294.field_5919, 60, 0));
                target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                
                // Particles are centred on the target's x and z with y raised by half of
                // method_17682; a value of 1.8 puts the burst 0.9 above the base y.
                world.method_65096(
                    class_2398.field_46763,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    20, 0.3, 0.3, 0.3, 0.1
                );
                
                world.method_43128(
                    null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15074, class_3419.field_15251, 1.0f, 1.2f
                );
            }
      
        } else if (biomeEntry.method_40225(class_1972.field_9409) || biomeEntry.method_40225(class_1972.field_9412)
                || biomeEntry.method_40225(class_1972.field_9475)) {
            // Same roll pattern at 0.12, but this branch spawns particles only and plays no sound.
            if (world.method_8409().method_43057() < 0.12f) { // 12% chance
                target.method_6092(new class_1293(class_1294.field_5899, 80, 0));
                target.method_6092(new class_1293(class_1294.field_5911, 60, 0));
                
                world.method_65096(
                    class_2398.field_11211,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    15, 0.3, 0.3, 0.3, 0.1
                );
            }
        } else if (biomeEntry.method_40225(class_1972.field_9423) || biomeEntry.method_40225(class_1972.field_9446)) {
            // Rolls at 0.10; only this branch and the next give a first instance whose last
            // constructor argument is 2.
            if (world.method_8409().method_43057() < 0.10f) { // 10% chance
                target.method_6092(new class_1293(class_1294.field_5909, 100, 2));
                target.method_6092(new class_1293(class_1294.field_5901, 80, 1));
                
                world.method_65096(
                    class_2398.field_11202,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    25, 0.4, 0.4, 0.4, 0.2
                );
                
                world.method_43128(
                    null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14810, class_3419.field_15251, 1.0f, 0.8f
                );
            }
        } else if (biomeEntry.method_40225(class_1972.field_9420) || biomeEntry.method_40225(class_1972.field_9454)) {
            // Same effect pair as the previous branch, field_5909 then field_5901, but with 120
            // and 100 instead of 100 and 80, and a higher threshold of 0.13.
            if (world.method_8409().method_43057() < 0.13f) { // 13% chance
                target.method_6092(new class_1293(class_1294.field_5909, 120, 2));
                target.method_6092(new class_1293(class_1294.field_5901, 100, 1));
                
                world.method_65096(
                    class_2398.field_28013,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    30, 0.5, 0.5, 0.5, 0.1
                );
                
                world.method_43128(
                    null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15081, class_3419.field_15251, 0.8f, 1.5f
                );
            }
        } else if (biomeEntry.method_40225(class_1972.field_9461) || biomeEntry.method_40225(class_1972.field_22077)
                || biomeEntry.method_40225(class_1972.field_22075) || biomeEntry.method_40225(class_1972.field_22076)) {
            // Highest threshold here, 0.18; this is the only branch that calls method_5639 on the
            // target, passing 5.0f, and it spawns two particle bursts before the sound.
            if (world.method_8409().method_43057() < 0.18f) { // 18% chance
                target.method_5639(5.0f);
                target.method_6092(new class_1293(class_1294.field_5920, 60, 0));
                
                world.method_65096(
                    class_2398.field_11240,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    20, 0.3, 0.3, 0.3, 0.1
                );
                
                world.method_65096(
                    class_2398.field_11237,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    10, 0.2, 0.2, 0.2, 0.05
                );
                
                world.method_43128(
                    null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_15013, class_3419.field_15251, 1.0f, 1.0f
                );
            }
        } else if (biomeEntry.method_40225(class_1972.field_9411) || biomeEntry.method_40225(class_1972.field_9442)
                || biomeEntry.method_40225(class_1972.field_9447)) {
            // Rolls at 0.14; its particle call passes 0.8 as the last argument, where the other
            // branches pass 0.05 to 0.2.
            if (world.method_8409().method_43057() < 0.14f) { // 14% chance
                target.method_6092(new class_1293(class_1294.field_5902, 40, 0));
                target.method_6092(new class_1293(class_1294.field_5916, 100, 0));
                
                world.method_65096(
                    class_2398.field_11214,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                    25, 0.4, 0.4, 0.4, 0.8
                );
                
                world.method_43128(
                    null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_19197, class_3419.field_15251, 1.0f, 1.2f);
            }
        } else if (attacker.method_23318() < 50.0 && world.method_8409().method_43057() < 0.11f) {
            // Underground, 11% chance
            target.method_6092(new class_1293(class_1294.field_5901, 120, 1));
            target.method_6092(new class_1293(class_1294.field_38092, 80, 0));
            
            // The underground burst uses field_11219 at the same mid-height point and is followed
            // by no sound.
            world.method_65096(
                class_2398.field_11219,
                target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                15, 0.3, 0.3, 0.3, 0.1
            );
        }
    }
}
