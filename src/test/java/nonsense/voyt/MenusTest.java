/*
 * Drives the mod's block and entity menus through a StandInHost, playing the client by clicking
 * and typing into its screens. use places a block at POS, uses it as the server player and ticks
 * so the open-screen message reaches the client, whose current screen it returns. Widgets are
 * picked by index in the screen's children, so the tests depend on the order the screens add them.
 * Input made on the client reaches the server menu only on host.tick(), so checks of what that
 * input did on the server follow a tick.
 */
package nonsense.voyt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.Commands.Performed;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.StandInHost;

import nonsense.voyt.client.gui.CoderScreen;
import nonsense.voyt.client.gui.CommandScreen;
import nonsense.voyt.client.gui.RobeUIScreen;
import nonsense.voyt.entity.RobeEntity;
import nonsense.voyt.init.NonsenseModBlocks;
import nonsense.voyt.init.NonsenseModEntities;
import nonsense.voyt.init.NonsenseModItems;
import nonsense.voyt.init.NonsenseModMenus.MenuAccessor;
import nonsense.voyt.world.inventory.CoderMenu;
import nonsense.voyt.world.inventory.CommandMenu;
import nonsense.voyt.world.inventory.RobeUIMenu;

class MenusTest {
	/**
	 * The block's corner; commands sourced from the block report exactly this point as their
	 * position.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, 5);

	// Places the block, uses it as the server player, and lets the open-screen message reach the client.
	private static Screen use(StandInHost host, Block block) {
		// Flag 3 notifies neighbours and sends the change to clients.
		host.level.setBlock(POS, block.defaultBlockState(), 3);
		// The player stands two blocks south of the block's centre.
		host.player.setPos(3.5, 64, 7.5);
		host.level.getBlockState(POS).useWithoutItem(host.level, host.player, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
		// The open-screen message reaches the client only on this tick; without it the screen read
		// next would still be the old one.
		host.tick();
		// null when no screen was opened.
		return Minecraft.getInstance().screen;
	}

	private static AbstractWidget widget(Screen screen, int index) {
		// The index follows the order of the screen's children list; a child that isn't a widget
		// throws ClassCastException.
		return (AbstractWidget) screen.children().get(index);
	}

	private static void click(Screen screen, int index) {
		AbstractWidget widget = widget(screen, index);
		// One pixel inside the top-left corner with button 0, the left button; the screen must
		// report the click handled.
		assertTrue(screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0));
	}

	private static void type(Screen screen, int index, String text) {
		// Clicking first focuses the box, so the characters go to it.
		click(screen, index);
		for (char c : text.toCharArray())
			assertTrue(screen.charTyped(c, 0));
	}

	private static List<String> commands(StandInHost host) {
		// Commands in the order the server ran them.
		return host.server.getCommands().performed.stream().map(Performed::command).toList();
	}

	@Test
	void commandConsoleIssuesEachButtonsCommand() {
		StandInHost host = StandInHost.boot();
		CommandScreen screen = assertInstanceOf(CommandScreen.class, use(host, NonsenseModBlocks.ANCIENT_COMPUTER.get()));
		assertInstanceOf(CommandMenu.class, host.player.containerMenu);
		// The client screen's menu is the client player's open container.
		assertSame(screen.getMenu(), host.clientPlayer.containerMenu);
		// Children: the teleport and chat boxes, then buttons 0 to 15.
		type(screen, 0, "10 64 10");
		type(screen, 1, "hello");
		// Child 2 + n is button n, for n from 0 to 15.
		for (int button = 0; button < 16; button++)
			click(screen, 2 + button);
		// The client's own run of each handler issues nothing; the server acts once the tick delivers.
		assertEquals(List.of(), commands(host));
		host.tick();
		// The typed teleport text is stored in the server menu as state 0 under the name teleport.
		assertEquals("10 64 10", ((MenuAccessor) host.player.containerMenu).getMenuState(0, "teleport", ""));
		// One command per button in button order; button 1 uses the typed teleport text and button
		// 2 the chat text.
		assertEquals(List.of("spawnpoint @p ~ ~1 ~", "tp 10 64 10", "say hello", "weather clear", "time set day", "time set night", "weather rain",
				"time set 1000", "time set 2000", "time set 3000", "time set 4000", "time set 5000", "time set 6000", "time set 7000", "time set 8000", "time set 9000"), commands(host));
		List<Performed> performed = host.server.getCommands().performed;
		for (int i = 0; i < performed.size(); i++) {
			// Only the tp and say commands run as the player, not silent, from the player's
			// position; the rest run silent with no entity, from POS's corner.
			boolean asPlayer = i == 1 || i == 2;
			assertEquals(asPlayer ? host.player : null, performed.get(i).source().getEntity());
			assertEquals(asPlayer ? host.player.position() : new Vec3(3, 64, 5), performed.get(i).source().getPosition());
			assertEquals(!asPlayer, performed.get(i).source().isSilent());
		}
	}

	@Test
	void coderButtonsAppendOnceOnBothSidesAndRunTheText() {
		StandInHost host = StandInHost.boot();
		CoderScreen screen = assertInstanceOf(CoderScreen.class, use(host, NonsenseModBlocks.CODER_BLOCK.get()));
		CoderMenu server = assertInstanceOf(CoderMenu.class, host.player.containerMenu);
		// Children: the coder box, the slider, then buttons 0 to 12.
		click(screen, 2);
		click(screen, 3);
		host.tick();
		// ah, not ahah: the text is added once, on the server menu and on the client's copy alike.
		assertEquals("ah", server.getMenuState(0, "coder", ""));
		assertEquals("ah", screen.getMenu().getMenuState(0, "coder", ""));
		assertEquals("ah", ((EditBox) widget(screen, 0)).getValue());
		// The slider's right end is 4, where button 0 gives "1".
		AbstractWidget slider = widget(screen, 1);
		// Clicks one pixel in from the slider's right edge.
		assertTrue(screen.mouseClicked(slider.getX() + slider.getWidth() - 1, slider.getY() + 1, 0));
		click(screen, 2);
		host.tick();
		// The slider's value reaches the server as state 2, named slider.
		assertEquals(4.0, server.getMenuState(2, "slider", 0.0));
		// ah plus the 1 that button 0 gives at slider value 4.
		assertEquals("ah1", server.getMenuState(0, "coder", ""));
		assertEquals("ah1", ((EditBox) widget(screen, 0)).getValue());
		// Typing appends to the box, so the text becomes ah1 x.
		type(screen, 0, " x");
		// Child 14 is button 12, which runs the box's text as a command.
		click(screen, 14);
		host.tick();
		assertEquals(List.of("ah1 x"), commands(host));
		Performed run = host.server.getCommands().performed.get(0);
		// Run from POS's corner with no entity, like the console's block-sourced commands.
		assertEquals(new Vec3(3, 64, 5), run.source().getPosition());
		assertNull(run.source().getEntity());
	}

	@Test
	void robeOpensItsSlotsAndKeepsWhatIsMovedIn() {
		StandInHost host = StandInHost.boot();
		RobeEntity robe = new RobeEntity(NonsenseModEntities.ROBE.get(), host.level);
		host.level.addFreshEntity(robe);
		// Player inventory slot 9 is the first main-inventory slot after the nine hotbar slots.
		host.player.getInventory().setItem(9, new ItemStack(NonsenseModItems.NOBIT.get(), 5));
		robe.interact(host.player, InteractionHand.MAIN_HAND);
		host.tick();
		RobeUIScreen screen = assertInstanceOf(RobeUIScreen.class, Minecraft.getInstance().screen);
		// 45 = 9 robe slots + 27 main-inventory slots + 9 hotbar slots; menu slot 9 being the
		// player's first main slot puts the robe at menu slots 0 to 8.
		assertEquals(45, screen.getMenu().slots.size());
		RobeUIMenu server = assertInstanceOf(RobeUIMenu.class, host.player.containerMenu);
		// Menu slot 9 is the first slot of the player's main inventory; shift-click moves it to the robe.
		assertFalse(server.quickMoveStack(host.player, 9).isEmpty());
		// All five go into robe slot 0.
		assertEquals(5, robe.getInventory().getStackInSlot(0).getCount());
		assertTrue(host.player.getInventory().getItem(9).isEmpty());
		// And back: a robe stack goes to the hotbar first.
		server.quickMoveStack(host.player, 0);
		assertTrue(robe.getInventory().getStackInSlot(0).isEmpty());
		// They land in inventory slot 8, the last hotbar slot.
		assertEquals(5, host.player.getInventory().getItem(8).getCount());
	}

	@Test
	void closingAndStaleUpdates() {
		StandInHost host = StandInHost.boot();
		CommandScreen screen = assertInstanceOf(CommandScreen.class, use(host, NonsenseModBlocks.ANCIENT_COMPUTER.get()));
		type(screen, 0, "1 2 3");
		// Escape closes the client side at once and the server's menu on the next tick; the typed
		// text queued before it still reached the open server menu first.
		assertTrue(screen.keyPressed(InputConstants.KEY_ESCAPE, 0, 0));
		assertNull(Minecraft.getInstance().screen);
		// The client player falls back to its own inventory menu.
		assertSame(host.clientPlayer.inventoryMenu, host.clientPlayer.containerMenu);
		// Held before the tick, which closes this menu on the server.
		CommandMenu server = (CommandMenu) host.player.containerMenu;
		host.tick();
		// The closed menu still holds the text that arrived before the close.
		assertEquals("1 2 3", server.getMenuState(0, "teleport", ""));
		assertSame(host.player.inventoryMenu, host.player.containerMenu);
		// A state of the wrong type reads as the default.
		server.sendMenuStateUpdate(host.player, 0, "chat", 5.0, false);
		assertEquals("", server.getMenuState(0, "chat", ""));
	}
}
