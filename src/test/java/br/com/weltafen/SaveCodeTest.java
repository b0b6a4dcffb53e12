/*
 * Checks where SaveCode writes the code file and when it overwrites it: a chosen folder, a missing
 * folder, an existing file guarded by a yes/no dialog, and Documents under user.home when no
 * folder is given.
 */
package br.com.weltafen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveCodeTest {

	/**
	 * JUnit gives each test a fresh empty directory, so the same file name can be reused in every
	 * test.
	 */
	@TempDir
	Path pasta;

	@Test
	void novoArquivoFicaNaPastaEscolhida() throws Exception {
		SaveCode save = new SaveCode();
		// Expects the name plus .txt in that folder, holding the code text unchanged.
		save.verificarArquivo("codigo", pasta.toString(), "ab¬Ç[:2");
		assertEquals(pasta.resolve("codigo.txt").toFile(), save.getArquivo());
		assertEquals("ab¬Ç[:2", Files.readString(save.getArquivo().toPath()));
	}

	@Test
	void pastaQueFaltaLancaErro() {
		assertThrows(IOException.class, () -> new SaveCode().verificarArquivo(
				"codigo", pasta.resolve("falta").toString(), "dados"));
	}

	@Test
	void arquivoExistenteSoMudaQuandoRespondeSim() throws Exception {
		Path arquivo = pasta.resolve("codigo.txt");
		Files.writeString(arquivo, "antigo");
		// NO_OPTION must leave the old content; awaiting the message proves that the dialog really
		// appeared.
		var mensagem = RespostaDialogo.responder(JOptionPane.NO_OPTION);
		new SaveCode().verificarArquivo("codigo", pasta.toString(), "novo");
		assertEquals("Este documento já existe, deseja sobreescrevê-lo?", mensagem.get());
		assertEquals("antigo", Files.readString(arquivo));
		// This future is not awaited; the overwritten content is what shows that YES_OPTION was
		// taken.
		RespostaDialogo.responder(JOptionPane.YES_OPTION);
		new SaveCode().verificarArquivo("codigo", pasta.toString(), "novo");
		assertEquals("novo", Files.readString(arquivo));
	}

	@Test
	void semPastaGravaEmDocumentsDaHome() throws Exception {
		String home = System.getProperty("user.home");
		Files.createDirectory(pasta.resolve("Documents"));
		// user.home is shared by the whole JVM, so the finally block restores it for later tests.
		System.setProperty("user.home", pasta.toString());
		try {
			SaveCode save = new SaveCode();
			save.verificarArquivo("codigo", "dados");
			assertEquals(pasta.resolve("Documents").resolve("codigo.txt").toFile(),
					save.getArquivo());
			assertEquals("dados", Files.readString(save.getArquivo().toPath()));
		} finally {
			System.setProperty("user.home", home);
		}
	}
}
