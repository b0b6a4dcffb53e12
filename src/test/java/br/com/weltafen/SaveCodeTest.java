package br.com.weltafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveCodeTest {

	@TempDir
	Path pasta;

	private String ler(File arquivo) throws Exception {
		return new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void novoArquivoFicaNaPastaEscolhida() throws Exception {
		SaveCode save = new SaveCode();
		save.verificarArquivo("codigo", pasta.toString(), "ab¬Ç[:2");
		assertEquals(pasta.resolve("codigo.txt").toFile(), save.getArquivo());
		assertEquals("ab¬Ç[:2", ler(save.getArquivo()));
	}

	@Test
	void pastaInexistenteNaoGravaNada() throws Exception {
		new SaveCode().verificarArquivo("codigo", pasta.resolve("nao").toString(), "x");
		assertFalse(pasta.resolve("nao").toFile().exists());
	}

	@Test
	void arquivoExistenteSoMudaQuandoORespondeSim() throws Exception {
		File arquivo = pasta.resolve("codigo.txt").toFile();
		Files.writeString(arquivo.toPath(), "antigo");
		var mensagem = RespostaDialogo.responder(JOptionPane.NO_OPTION);
		new SaveCode().verificarArquivo("codigo", pasta.toString(), "novo");
		assertEquals("Este documento já existe, deseja sobreescrevê-lo?", mensagem.get());
		assertEquals("antigo", ler(arquivo));
		RespostaDialogo.responder(JOptionPane.YES_OPTION);
		new SaveCode().verificarArquivo("codigo", pasta.toString(), "novo");
		assertEquals("novo", ler(arquivo));
	}

	@Test
	void semPastaGravaEmDocumentsDaHome() throws Exception {
		String home = System.getProperty("user.home");
		Files.createDirectory(pasta.resolve("Documents"));
		System.setProperty("user.home", pasta.toString());
		try {
			SaveCode save = new SaveCode();
			save.verificarArquivo("codigo", "dados");
			assertEquals(pasta.resolve("Documents").resolve("codigo.txt").toFile(),
					save.getArquivo());
			assertEquals("dados", ler(save.getArquivo()));
		} finally {
			System.setProperty("user.home", home);
		}
	}
}
