/*
 * Carries a button press from client to server as four ints. handleButtonAction then runs on the
 * main thread for the sending player: id 0 opens the second test screen's procedure, id 1 runs
 * NoRaceStatsProcedure and id 2 runs UndeadStatsProcedure. Any other id does nothing.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.NoRaceStatsProcedure;
import mc.sayda.creraces.procedures.OpenTest2GUIProcedure;
import mc.sayda.creraces.procedures.UndeadStatsProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TestGUIButtonMessage {
	private final int buttonID, x, y, z;

	public TestGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TestGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TestGUIButtonMessage message, FriendlyByteBuf buffer) {
		// The four writes must keep the order the buffer constructor reads, buttonID then x, y and
		// z.
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TestGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read from the network context, and the action is queued for the main
		// thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// The three ids are distinct, so at most one branch runs. For example, id 2 skips the
		// first two tests and runs UndeadStatsProcedure.
		if (buttonID == 0) {
			OpenTest2GUIProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			NoRaceStatsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			UndeadStatsProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup; its channel id is the next one CreracesMod.addNetworkMessage
		// hands out.
		CreracesMod.addNetworkMessage(TestGUIButtonMessage.class, TestGUIButtonMessage::buffer, TestGUIButtonMessage::new, TestGUIButtonMessage::handler);
	}
}
