/*
 * Holds the mod's shared state and copies it from server to client. Each Player gets a
 * PlayerVariables through PlayerVariablesProvider, which saves and loads it as NBT. Server code
 * changes its fields and calls syncPlayerVariables, which sends the whole set to that one player;
 * the client's handler then copies it into the local instance. One MapVariables for the whole
 * server lives in the saved data of a single fixed level. syncData broadcasts it to every player,
 * whose handler swaps it in as clientSide. Nothing here sends data from client to server.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages get their ids here, in this order. Their ids therefore depend on when
		// this handler runs relative to the other addNetworkMessage calls.
		CreracesMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// PLAYER_VARIABLES_CAPABILITY resolves only after this registration.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get a provider. For any other entity, a lookup with this
			// capability finds nothing, so ifPresent calls skip it and orElse calls fall back.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(CreracesMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		// Dimension holds the text of the player's level key, kept current on login and on every level change
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			syncDimension(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			syncDimension(event.getPlayer());
		}

		/**
		 * Dimension is set on whichever side this runs, but only a ServerPlayer makes
		 * syncPlayerVariables send anything.
		 */
		private static void syncDimension(Entity entity) {
			entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Dimension = entity.f_19853_.m_46472_().toString();
				capability.syncPlayerVariables(entity);
			});
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		public boolean RiftGame = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			RiftGame = nbt.m_128471_("RiftGame");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("RiftGame", RiftGame);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ runs on every call, on either side. Only a Level whose m_5776_() is false
			// broadcasts to all players; a LevelAccessor that is not a Level never sends.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy, returned by get for any world that is not a ServerLevel. It starts
		 * with RiftGame false and is replaced whole, never edited, when a SavedDataSyncMessage
		 * arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// Whatever level is passed, the data comes from the single level Level.f_46428_,
				// so every dimension shares one MapVariables. The call is given load for reading
				// saved data, MapVariables::new for making a fresh one, and DATA_NAME as the key.
				return serverLevel.m_142572_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// The receiving side builds a new MapVariables from the tag; the sender's object is
			// never shared.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The buffer carries the same tag m_7176_ writes for saving: a fresh tag holding only
			// RiftGame.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork makes the swap happen on the game's main thread rather than on the
			// network thread that decoded the message.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * One PlayerVariables per provider, and one provider per Player from onAttachCapabilities.
		 * The LazyOptional hands out this same instance every time, so every change lands in the
		 * object that serializeNBT saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// side is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double IsRace = 0;
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double PassiveStacks = 0;
		public double Mana = 0;
		public double Size = 0;
		public double InGUI = 0;
		public String Dimension = "";
		/**
		 * StatLabel1 to StatLabel11 and then StatEffect1 to StatEffect4 are the fifteen rows
		 * RaceStatsGUIScreen draws, top to bottom.
		 */
		public String StatLabel1 = "";
		public String StatLabel2 = "";
		public String StatLabel3 = "";
		public String StatLabel4 = "";
		public String StatLabel5 = "";
		public String StatLabel6 = "";
		public String StatLabel7 = "";
		public String StatLabel8 = "";
		public String StatLabel9 = "";
		public String StatLabel10 = "";
		public String StatLabel11 = "";
		public String StatEffect1 = "";
		public String StatEffect2 = "";
		public String StatEffect3 = "";
		public String StatEffect4 = "";
		public boolean RaceUpdate = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and only to that player. Called on the client or for any
			// other entity, it does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each key written here is read back under the same name in readNBT, so a new field
			// needs a line in both. The sync message carries this same tag, so such a field is
			// sent as well.
			nbt.m_128347_("IsRace", IsRace);
			nbt.m_128347_("dx", dx);
			nbt.m_128347_("dy", dy);
			nbt.m_128347_("dz", dz);
			nbt.m_128347_("PassiveStacks", PassiveStacks);
			nbt.m_128347_("Mana", Mana);
			nbt.m_128347_("Size", Size);
			nbt.m_128347_("InGUI", InGUI);
			nbt.m_128359_("Dimension", Dimension);
			nbt.m_128359_("StatLabel1", StatLabel1);
			nbt.m_128359_("StatLabel2", StatLabel2);
			nbt.m_128359_("StatLabel3", StatLabel3);
			nbt.m_128359_("StatLabel4", StatLabel4);
			nbt.m_128359_("StatLabel5", StatLabel5);
			nbt.m_128359_("StatLabel6", StatLabel6);
			nbt.m_128359_("StatLabel7", StatLabel7);
			nbt.m_128359_("StatLabel8", StatLabel8);
			nbt.m_128359_("StatLabel9", StatLabel9);
			nbt.m_128359_("StatLabel10", StatLabel10);
			nbt.m_128359_("StatLabel11", StatLabel11);
			nbt.m_128359_("StatEffect1", StatEffect1);
			nbt.m_128359_("StatEffect2", StatEffect2);
			nbt.m_128359_("StatEffect3", StatEffect3);
			nbt.m_128359_("StatEffect4", StatEffect4);
			nbt.m_128379_("RaceUpdate", RaceUpdate);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException if the tag is not a CompoundTag.
			CompoundTag nbt = (CompoundTag) tag;
			IsRace = nbt.m_128459_("IsRace");
			dx = nbt.m_128459_("dx");
			dy = nbt.m_128459_("dy");
			dz = nbt.m_128459_("dz");
			PassiveStacks = nbt.m_128459_("PassiveStacks");
			Mana = nbt.m_128459_("Mana");
			Size = nbt.m_128459_("Size");
			InGUI = nbt.m_128459_("InGUI");
			Dimension = nbt.m_128461_("Dimension");
			StatLabel1 = nbt.m_128461_("StatLabel1");
			StatLabel2 = nbt.m_128461_("StatLabel2");
			StatLabel3 = nbt.m_128461_("StatLabel3");
			StatLabel4 = nbt.m_128461_("StatLabel4");
			StatLabel5 = nbt.m_128461_("StatLabel5");
			StatLabel6 = nbt.m_128461_("StatLabel6");
			StatLabel7 = nbt.m_128461_("StatLabel7");
			StatLabel8 = nbt.m_128461_("StatLabel8");
			StatLabel9 = nbt.m_128461_("StatLabel9");
			StatLabel10 = nbt.m_128461_("StatLabel10");
			StatLabel11 = nbt.m_128461_("StatLabel11");
			StatEffect1 = nbt.m_128461_("StatEffect1");
			StatEffect2 = nbt.m_128461_("StatEffect2");
			StatEffect3 = nbt.m_128461_("StatEffect3");
			StatEffect4 = nbt.m_128461_("StatEffect4");
			RaceUpdate = nbt.m_128471_("RaceUpdate");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// The receiving side always gets a new PlayerVariables filled from the tag.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		// Runs on the client: its copy of the player's variables is replaced by the server's
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The data is copied into the existing client instance through a writeNBT and readNBT
			// round trip, rather than swapped in. The capability hands out the provider's final
			// field, so the object itself cannot be replaced. If the local player has no such
			// capability, nothing changes.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
