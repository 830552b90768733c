package com.galsato.sniffer.setup.config;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

// Collects the config's keys with their defaults, and the default file content: one line a key, as ModConfigs.changeConfig writes it.
public class ModConfigProvider {
	private final List<Pair<String, ?>> configsList = new ArrayList<>();
	private final StringBuilder configContents = new StringBuilder();

	public List<Pair<String, ?>> getConfigsList() {
		return configsList;
	}

	public String getConfigContents() {
		return configContents.toString();
	}

	/**
	 * Keys are appended in call order, and a key added twice appears twice in both the list and
	 * the text. For example, key speed with value 5 and type int gives "speed=5 #int | default:
	 * 5".
	 */
	public void addKeyValuePair(Pair<String, ?> keyValuePair, String type) {
		configsList.add(keyValuePair);
		configContents.append(keyValuePair.getFirst()).append('=').append(keyValuePair.getSecond())
				.append(" #").append(type).append(" | default: ").append(keyValuePair.getSecond()).append('\n');
	}
}
