/*
 * Rebuilds a player's race-stat display texts and then opens the race stats menu. The one static
 * procedure first writes a default string into every StatLabel and StatEffect field of the
 * entity's PlayerVariables capability. It then reads the InGUI selector and overwrites only the
 * fields whose text differs for that selector value. Each single-field write is followed at once
 * by syncPlayerVariables, so a call on an entity that has the capability issues at least fifteen
 * syncs. When the entity is a ServerPlayer, the procedure ends by opening a RaceStatsGUIMenu at
 * the block that holds the given coordinates; for any other entity only the capability fields
 * change.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.RaceStatsGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Holds no state of its own; every value it reads or writes lives in the PlayerVariables
 * capability attached to the entity passed to execute.
 */
public class OpenRaceStatsGUIProcedure {
	/**
	 * The steps run in a fixed order: reset defaults, apply the selector overrides, then open the
	 * menu. The overrides must come after the reset to take effect, and the menu must open after
	 * both so the fields already hold the final texts. x, y and z serve only as the menu position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any field is reset or any menu is opened, because
		// every later step dereferences the entity.
		if (entity == null)
			return;
		// Reset all stat labels to the default values, then override per race selected in InGUI
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Each default goes through its own capability lookup. When the entity lacks the
		// capability, ifPresent skips both the write and the sync, so the stored texts stay as
		// they were and no exception is raised.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "1.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Labels 2, 3 and 4 share the default text 1.0. Branches below swap these for lower or
		// higher multiplier texts such as 0.86, 0.2 or 2.0, or for range texts such as 0.5 - 0.55.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "1.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatLabel4 is rewritten by selectors 2, 5.1 to 5.6, 11, 14, 15, 18.3 and 19. Selector 19
		// writes 1.0, the same text as this default, so for 19 it still reads 1.0.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "1.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The default of 5 blocks changes only for selectors 5.1 to 5.6 and 14, which write 3
		// blocks, and for selector 11, which writes 7 blocks. Plain selector 5 keeps 5 blocks.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "5 blocks";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatLabel6 is replaced only by selectors 9 (0 dmg), 11 (4 dmg) and 15 (2 dmg); every
		// other selector shows 1 dmg.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel6 = "1 dmg";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatLabel7 becomes 0.8 for selectors 4, 5 and 5.1 to 5.6, 0.6 for 13, and 1.2 for 15.
		// Selector 2 gives it a composite text with an AD suffix; any selector not listed keeps
		// 1.0.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "1.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatLabel8 is raised from 0 to 10 by selectors 6, 15 and 20 only.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel8 = "0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// No selector branch writes StatLabel9, so after any call where the capability is present
		// it holds 4.0.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel9 = "4.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatLabel10 changes only for selector 2, which writes 2.0.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel10 = "1.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatLabel11 changes only for selector 6, which writes a text with an AP suffix.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatLabel11 = "1.0";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The default first effect text begins with a space. Selectors 1, 3, 6, 9, 10, 11, 15 and
		// 20 replace it with an effect name; all others show this text.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatEffect1 = " none";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Effects 2 to 4 are reset to the empty string because the fields persist in the
		// capability: without the reset, names written while viewing one selector would still show
		// when the next selector has fewer effects. StatEffect2 is set again only by selectors 1,
		// 6, 9 and 10.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatEffect2 = "";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatEffect3 is set again only by selectors 6, 9 and 10.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatEffect3 = "";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// StatEffect4 is filled only by selector 10, which writes (at night) there.
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((CreracesModVariables.PlayerVariables) capability).StatEffect4 = "";
			((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The selector is read afresh for each test. If the capability is missing, orElse supplies
		// a newly constructed PlayerVariables and its InGUI is tested instead, but nothing is
		// written, because every write inside a block goes through ifPresent. These are separate
		// if statements rather than an else-if chain. No block assigns InGUI itself and every
		// tested value differs, so a value that matches no test, such as 0, 21 or 5.7, leaves all
		// fields at the defaults set above.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 1) {
			// Selector 1 changes only effect texts, so every StatLabel keeps its reset value; for
			// example, StatLabel1 stays 20 hp and StatLabel6 stays 1 dmg.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Night Vision";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Selector 10 writes the same two effect names into the same two slots, so in the
			// effect slots selectors 1 and 10 differ only in StatEffect3 and StatEffect4.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect2 = "Life Steal";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 2 lowers labels 2 to 4 below 1.0 and doubles label 10, and leaves every effect
		// at its default. After this block StatEffect1 still reads ' none' with its leading space.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.86";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Labels 2 and 3 get the same value, 0.86, here; they are paired in most branches,
			// which is not so for selectors 12 and 13.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.86";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Label 4 gets 0.96, a smaller cut than the 0.86 written to labels 2 and 3 just above.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.96";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// This is the only label this selector sets to something other than a bare number: a
			// base figure, a percentage in parentheses and an AD suffix.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "1 (+ 1%) AD";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// StatLabel10 is written by no other branch, so selector 2 is the only one whose label
			// 10 differs from 1.0.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel10 = "2.0";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 3 touches only StatEffect1; all eleven labels keep the reset values.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Fire Resistance";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Worked example for selector 4. After this block StatLabel1 is 16 hp, StatLabel2 and
		// StatLabel3 are 0.92, and StatLabel7 is 0.8. Meanwhile StatLabel4 keeps 1.0, StatLabel5
		// keeps 5 blocks, StatLabel8 keeps 0 and StatEffect1 keeps ' none'.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "16 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.92";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.92";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 5 writes only health and label 7. Its labels 2 to 5 keep the defaults, unlike
		// the 5.1 to 5.6 variants below, which also lower them.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// The decimal selectors 5.1 to 5.6 are matched by exact == equality against double
		// literals, so InGUI must hold exactly the value of that literal. A stored 5.15, for
		// instance, matches none of them and leaves the defaults. 5.1 writes 6 hp, 0.2, 0.2, 0.5,
		// 3 blocks and 0.8.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Labels 2 and 3 fall to 0.2, the lowest fixed multiplier text in this method; only
			// selector 19's ranges start lower, at 0.1.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.5";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 5.2 makes the same six writes as 5.1, so the two selectors show identical
		// labels and effects.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.5";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 5.3 differs from 5.1 only in StatLabel4, which becomes the range text 0.5 -
		// 0.55; selector 5.5 writes the same set as 5.3.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// This range is a plain string; nothing here splits or checks its two numbers.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.5 - 0.55";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selectors 5.4 and 5.6 use a wider StatLabel4 range, 0.45 - 0.55; their other five writes
		// match 5.1.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.45 - 0.55";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 5.5 makes the same six writes as 5.3, including the 0.5 - 0.55 range for label
		// 4.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.5 - 0.55";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 5.6 makes the same six writes as 5.4, including the 0.45 - 0.55 range for label
		// 4.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 5.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.45 - 0.55";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 6 is the only one that sets StatLabel11. It fills three effect slots, the third
		// holding the qualifier (in-water) after the two effect names rather than a third name.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel8 = "10";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Like selector 2's label 7, this is a composite text: a base figure, a percentage and
			// an AP suffix.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel11 = "2 (+ 2%) AP";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Conduit Power";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect2 = "Strength";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// Because effects 2 to 4 were cleared first, viewing 6 after 10 leaves no (at night)
			// text in StatEffect4.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect3 = "(in-water)";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selectors 7 and 8 rewrite StatLabel1 with 20 hp, the same text the reset already gave
		// it, so after either block every field shows the defaults.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 7) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 8) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 9 lowers health to 16 hp and damage to 0 dmg and fills three effect slots with
		// names; StatEffect4 stays empty.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 9) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "16 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			// 0 dmg is the lowest damage text written here; the default is 1 dmg.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel6 = "0 dmg";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Hero of the Village";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect2 = "Friend of the Forest";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect3 = "Thorns";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 10 repeats selector 1's two effects, adds Speed and uses StatEffect4 for the
		// (at night) qualifier. Labels 2 and 3 carry the same qualifier inside their own text, as
		// 1.2 (at night).
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 10) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "1.2 (at night)";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "1.2 (at night)";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Night Vision";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect2 = "Life Steal";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect3 = "Speed";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect4 = "(at night)";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 11 sets the largest fixed values among the branches: 32 hp, 2.0 for labels 2
		// and 3, 7 blocks and 4 dmg, plus 0.9 for label 4 and Resistance as its only effect.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 11) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "32 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "2.0";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "2.0";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.9";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "7 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel6 = "4 dmg";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Resistance";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 12 changes only label 2, to 1.1; label 3 keeps 1.0, unlike most branches that
		// set labels 2 and 3 together.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 12) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "1.1";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 13 writes the same label 2 as 12 and also lowers label 7 to 0.6, the lowest
		// label 7 text in the method.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 13) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "1.1";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "0.6";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 14 writes the same health, label 2, label 3 and label 5 texts as 5.1, but uses
		// 0.6 for label 4 and leaves label 7 at the default 1.0.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 14) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "6 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.6";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel5 = "3 blocks";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 15 makes eight writes, more than any other branch: 24 hp, 1.2 for labels 2, 3
		// and 7, 0.9 for label 4, 2 dmg, 10 for label 8 and Night Vision.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 15) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "24 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "1.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "1.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.9";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel6 = "2 dmg";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel7 = "1.2";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel8 = "10";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Night Vision";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 16 only raises health to 24 hp; it matches 15's health but none of its other
		// values.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 16) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "24 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selectors 17 and 17.1 to 17.7 each rewrite StatLabel1 with 20 hp, equal to the reset
		// value, so every field ends at its default for all eight of them. Each decimal still has
		// its own block, so each must match its exact literal.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Each block from here to 17.7 is a one-write copy of the 17 block above; changing one of
		// these selectors means editing its own block, not a shared one.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 17.7) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 18 and its decimal variants also rewrite the default 20 hp, with the single
		// exception of 18.3 below.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.1) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.2) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 18.3 is the only variant in the 17 and 18 groups with distinct values: 12 hp,
		// 0.4 for labels 2 and 3, and 0.8 for label 4.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.3) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "12 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.4";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.4";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "0.8";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selectors 18.4 to 18.7 go back to the default 20 hp, like 18, 18.1 and 18.2.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.4) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.5) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.6) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 18.7) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "20 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 19 shows ranges instead of single values: 10 - 30 hp, and 0.1 - 3.0 for labels
		// 2 and 3. Label 4 gets 1.0, which equals the default text.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 19) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "10 - 30 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.1 - 3.0";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.1 - 3.0";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel4 = "1.0";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Selector 20 writes 14 hp, 0.7 for labels 2 and 3, 10 for label 8 and Night Vision. It is
		// the last selector tested before the menu step.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).InGUI == 20) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel1 = "14 hp";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel2 = "0.7";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel3 = "0.7";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatLabel8 = "10";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CreracesModVariables.PlayerVariables) capability).StatEffect1 = "Night Vision";
				((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Only a ServerPlayer gets the menu; for any other entity the call ends after the
		// capability writes and syncs. All writes and syncs above are done by this point, so the
		// fields hold the selector's texts before the menu is created.
		if (entity instanceof ServerPlayer _ent) {
			// The BlockPos constructor floors each double, so, for example, (10.7, 64.0, -0.5)
			// becomes (10, 64, -1).
			BlockPos _bpos = new BlockPos(x, y, z);
			// Forge's openGui opens the menu on the server and sends _bpos with the open request,
			// so the client side can build its matching menu from the same position.
			NetworkHooks.openGui(_ent, new MenuProvider() {
				// A new anonymous provider is built on each call and captures _bpos, so the
				// server-side menu receives the same position Forge sends with the request.
				@Override
				public Component m_5446_() {
					// The text is fixed and does not depend on the InGUI selector or on any label
					// field.
					return new TextComponent("RaceStatsGUI");
				}

				// Called through the provider with the window id and the player's inventory; the
				// menu is rebuilt from these plus the captured position.
				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh unpooled buffer is passed through m_130064_ with _bpos, and the
					// result goes to the RaceStatsGUIMenu constructor together with the window id
					// and inventory.
					return new RaceStatsGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
