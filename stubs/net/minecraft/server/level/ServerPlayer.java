// Stand-in for Minecraft 1.18.2: a player on the server. Closing its menu closes its client's screen too; moving it to another
// level moves its client player to the client level of that key and fires the changed-level event.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public LocalPlayer client;
	public int f_8940_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		if (client != null) {
			client.f_36096_ = null;
			Minecraft.m_91087_().m_91152_(null);
		}
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		boolean changed = f_19853_ != level;
		if (changed) {
			f_19853_.entities.remove(this);
			level.entities.add(this);
			f_19853_ = level;
			if (client != null) {
				Minecraft minecraft = Minecraft.m_91087_();
				minecraft.f_91073_ = new Level(level.m_46472_(), true, f_8924_.gameRules);
				minecraft.f_91073_.entities.add(client);
				client.f_19853_ = minecraft.f_91073_;
			}
		}
		f_8906_.m_9774_(x, y, z, yRot, xRot);
		if (changed)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}
}
