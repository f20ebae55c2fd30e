/*
 * Starts or toggles a rift game, depending on the dimension recorded in the caller's player
 * variables, once the caller passes a permission level 4 check. From the overworld it moves the
 * entities around the given point to 0,120,0, first sending server players to the
 * creraces:the_rift level. It then schedules a one-shot server-tick listener that builds the start
 * button platform in the rift 120 ticks later. From the rift it flips the RiftGame map flag.
 * Switching on clears game entities by command and rebuilds the arena; switching off only clears
 * the flag.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StartRiftGameProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both branches need permission level 4. A player below that gets only a chat message, and
		// a non-player entity below it gets nothing.
		if (entity.m_20310_(4)) {
			// The dimension comes from the stored capability string, which is the text form of a
			// level ResourceKey, not from the entity's current level. Without the capability, a
			// fresh PlayerVariables is compared instead.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Dimension
							.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
				Vec3 center = new Vec3(x, y, z);
				// The box reaches 2.5 blocks from the point on each axis. Entities are sorted by
				// squared distance so nearer ones go first, which matters because the early return
				// below stops the loop.
				List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2.5), e -> true)
						.stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).collect(Collectors.toList());
				for (Entity foundEntity : foundEntities) {
					// Only server-side players change level here. Other entities stay in their own
					// level and are only repositioned below.
					if (foundEntity instanceof ServerPlayer player && !player.f_19853_.m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("creraces:the_rift"));
						// A player who is already in the rift ends the whole method: later
						// entities are not moved and the button platform is never scheduled.
						if (player.f_19853_.m_46472_() == destinationType)
							return;
						// When this lookup gives null, the player keeps their current level but is
						// still moved to 0,120,0 below.
						ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// A game event packet goes out before the level change, and the
							// abilities and each active effect are resent after it, so the client
							// gets them for the new level.
							player.f_8906_.m_141995_(
									new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
							player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
							for (MobEffectInstance effectInstance : player.m_21220_())
								player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(player.m_142049_(), effectInstance));
							player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Every entity the loop reaches, player or not, is set to 0,120,0 in whatever
					// level it is in now. Server players also get a connection teleport that keeps
					// their yaw and pitch.
					foundEntity.m_6021_(0, 120, 0);
					if (foundEntity instanceof ServerPlayer serverPlayer)
						serverPlayer.f_8906_.m_9774_(0, 120, 0, foundEntity.m_146908_(), foundEntity.m_146909_());
				}
				// After a delay, place the start button on a small stone platform
				{
					// Anonymous listener: start registers it on the Forge event bus, tick counts
					// server ticks, and run fires once the count reaches waitTicks.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						// The world given here is the rift level when the caller passed a
						// ServerLevel, and otherwise the caller's own world.
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only the END phase is counted so each server tick adds one. With a
							// wait of 120, the platform appears after 120 ticks, about six seconds
							// at 20 ticks per second.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// The button sits in the rift where players were teleported. The eight
							// blocks around 0,119,0 form the platform ring, and 0,119,0 itself is
							// left untouched.
							this.world.m_7731_(new BlockPos(0, 120, 0), CreracesModBlocks.START_BUTTON.get().m_49966_(), 3);
							this.world.m_7731_(new BlockPos(1, 119, 0), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(-1, 119, 0), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(0, 119, 1), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(0, 119, -1), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(1, 119, 1), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(-1, 119, -1), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(1, 119, -1), Blocks.f_50652_.m_49966_(), 3);
							this.world.m_7731_(new BlockPos(-1, 119, 1), Blocks.f_50652_.m_49966_(), 3);
							// Unregistering makes the placement one-shot. Without it, run would
							// repeat on every tick once ticks passed waitTicks.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world instanceof ServerLevel _level
							? _level.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("creraces:the_rift")))
							: world, 120);
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Dimension
							.equals("ResourceKey[minecraft:dimension / creraces:the_rift]")) {
				// A false flag means the game is being switched on, so old entities are cleared
				// and the arena is rebuilt before the flag is set.
				if (!CreracesModVariables.MapVariables.get(world).RiftGame) {
					// Each kill command runs only when world is a ServerLevel. It uses a server
					// command source at permission 4 positioned at 64,100,0, and together the
					// commands remove the blue and red turret, nexus and minion types.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:turret_blue_1]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:turret_blue_2]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:turret_red_1]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:turret_red_2]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:nexus_blue]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:nexus_red]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:minion_blue]");
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(64, 100, 0), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=creraces:minion_red]");
					if (world instanceof ServerLevel _level) {
						// Four templates are placed 48 blocks apart along x at y 100: ha_4 at 0,
						// ha_3 at 48, ha_2 at 96 and ha_1 at 144. They use no rotation or mirror
						// and flag 3, and a template that is not found is skipped without notice.
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("creraces", "ha_4"));
						if (template != null)
							template.m_74536_(_level, new BlockPos(0, 100, 0), new BlockPos(0, 100, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("creraces", "ha_3"));
						if (template != null)
							template.m_74536_(_level, new BlockPos(48, 100, 0), new BlockPos(48, 100, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("creraces", "ha_2"));
						if (template != null)
							template.m_74536_(_level, new BlockPos(96, 100, 0), new BlockPos(96, 100, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
									3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_8875_().m_74341_(new ResourceLocation("creraces", "ha_1"));
						if (template != null)
							template.m_74536_(_level, new BlockPos(144, 100, 0), new BlockPos(144, 100, 0),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
					// Unlike the templates, the health relics are set through world directly, so
					// they are placed even when world is not a ServerLevel. All four sit at y 107,
					// z 27.
					world.m_7731_(new BlockPos(71, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
					world.m_7731_(new BlockPos(87, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
					world.m_7731_(new BlockPos(105, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
					world.m_7731_(new BlockPos(120, 107, 27), CreracesModBlocks.HEALTH_RELIC.get().m_49966_(), 3);
					// Five positions at y 108 are set to the default state of the same vanilla
					// block.
					world.m_7731_(new BlockPos(70, 108, 23), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(22, 108, 23), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(118, 108, 23), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(166, 108, 23), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(new BlockPos(96, 108, 31), Blocks.f_50016_.m_49966_(), 3);
					if (entity instanceof Player player && !player.f_19853_.m_5776_())
						player.m_5661_(new TextComponent("RiftGame now §aActive§f!"), false);
					// The flag is set only after the rebuild, and syncData then sends the updated
					// map variables.
					CreracesModVariables.MapVariables.get(world).RiftGame = true;
					CreracesModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Switching off leaves arena blocks and game entities as they are and only
					// clears the flag.
					if (entity instanceof Player player && !player.f_19853_.m_5776_())
						player.m_5661_(new TextComponent("RiftGame now §cDeactive§f!"), false);
					CreracesModVariables.MapVariables.get(world).RiftGame = false;
					CreracesModVariables.MapVariables.get(world).syncData(world);
				}
			}
		} else if (entity instanceof Player player && !player.f_19853_.m_5776_())
			player.m_5661_(new TextComponent("You don't have a high enough permission level to manage a RiftGame!"), false);
	}
}
